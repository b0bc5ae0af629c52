// Stand-in for the vendor runtime (fr.pcsoft.wdjava), not the vendor's code: the string functions.
package fr.pcsoft.wdjava.api;

import java.io.File;
import java.nio.charset.Charset;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;

public class WDAPIChaine {
	/** What extraitChaine gives past the last piece. */
	private static final String EOT = "\u0004";

	/** The n-th piece (1-based) of the string cut at each separator, EOT past the last one. */
	public static WDObjet extraitChaine(WDObjet chaine, int n, WDObjet separateur) {
		String s = chaine.getString(), sep = separateur.getString();
		int debut = 0;
		for (int i = 1; i < n; i++) {
			int trouve = s.indexOf(sep, debut);
			if (trouve < 0) {
				return new WDChaineU(EOT);
			}
			debut = trouve + sep.length();
		}
		int fin = s.indexOf(sep, debut);
		return new WDChaineU(s.substring(debut, fin < 0 ? s.length() : fin));
	}

	public static WDObjet remplace(WDObjet chaine, WDObjet avant, WDObjet apres) {
		return new WDChaineU(chaine.getString().replace(avant.getString(), apres.getString()));
	}

	public static WDObjet caract(int code) {
		return new WDChaineU(String.valueOf((char) code));
	}

	public static WDObjet taille(WDObjet chaine) {
		return new WDEntier4(chaine.getString().length());
	}

	public static WDObjet minuscule(WDObjet chaine) {
		return new WDChaineU(chaine.getString().toLowerCase());
	}

	/** The string without the spaces at both ends. */
	public static WDObjet sansEspace(WDObjet chaine) {
		return new WDChaineU(chaine.getString().replaceAll("^ +| +$", ""));
	}

	/** Windows-1252 bytes as text. */
	public static WDObjet ansiVersUnicode(WDObjet donnees) {
		return new WDChaineU(new String(donnees.getDonneeBinaire(), Charset.forName("windows-1252")));
	}

	/** The directory with its trailing separator. */
	public static WDObjet completeRep(String repertoire) {
		return new WDChaineU(repertoire.endsWith(File.separator) ? repertoire : repertoire + File.separator);
	}
}
