// Stand-in for the vendor runtime (fr.pcsoft.wdjava), not the vendor's code: the HTTP functions.
package fr.pcsoft.wdjava.api;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDBuffer;

public class WDAPIHttp {
	private static byte[] ms_resultat = new byte[0];

	/** GETs the URL: true when a 2xx answer came, whose body HTTPDonneResultat then gives. */
	public static WDObjet HTTPRequete(String url) {
		try (InputStream flux = new URL(url).openConnection().getInputStream()) {
			ms_resultat = flux.readAllBytes();
			return new WDBooleen(true);
		} catch (IOException e) {
			return new WDBooleen(false);
		}
	}

	public static WDObjet HTTPDonneResultat(int... type) {
		return new WDBuffer(ms_resultat);
	}
}
