// Stand-in for the vendor runtime (fr.pcsoft.wdjava), not the vendor's code: the ini file
// functions, on org.ini4j.
package fr.pcsoft.wdjava.api;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;

import org.ini4j.Ini;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDAPIReg {
	private static Ini lire(File fichier) throws IOException {
		Ini ini = new Ini();
		if (fichier.exists()) {
			ini.load(fichier);
		}
		return ini;
	}

	/** The key's value, or the default when the file, the section or the key is missing. */
	public static String iniLit(String section, String cle, String defaut, String fichier) {
		try {
			String valeur = lire(new File(fichier)).get(section, cle);
			return valeur == null ? defaut : valeur;
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public static void iniEcrit(String section, WDObjet cle, WDObjet valeur, String fichier) {
		try {
			File f = new File(fichier);
			Ini ini = lire(f);
			ini.put(section, cle.getString(), valeur.getString());
			ini.store(f);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
