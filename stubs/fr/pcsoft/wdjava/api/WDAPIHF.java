// Stand-in for the vendor runtime (fr.pcsoft.wdjava), not the vendor's code: the data files of
// the project's analysis, read from its raw resource (one line a file: "Name=Item1,Item2,...").
// A data file is <fRepExe>/<Name>.fic, one record a line, its items separated by a tab.
package fr.pcsoft.wdjava.api;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.text.Normalizer;
import java.util.LinkedHashMap;
import java.util.Map;

import android.content.res.Resources;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDAbstractLanceur;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;

public class WDAPIHF {
	/** A data file of the analysis and its current record, items in the analysis' order. */
	public static class Fichier {
		private final String m_strNom;
		private final Map<String, WDObjet> m_enregistrement = new LinkedHashMap<>();

		private Fichier(String nom, String[] rubriques) {
			m_strNom = nom;
			for (String rubrique : rubriques) {
				m_enregistrement.put(rubrique, new WDChaineU());
			}
		}

		public WDObjet getRubrique(String nom) {
			return m_enregistrement.get(nom);
		}

		private Path chemin() {
			return new File(WDAPIFichier.fRepExe().getString(), m_strNom + ".fic").toPath();
		}
	}

	private static Map<String, Fichier> ms_fichiers;

	private static String sansCasseNiAccent(String nom) {
		return Normalizer.normalize(nom, Normalizer.Form.NFD).replaceAll("\\p{M}", "").toLowerCase();
	}

	public static Fichier getFichierSansCasseNiAccent(String nom) {
		if (ms_fichiers == null) {
			ms_fichiers = new LinkedHashMap<>();
			WDProjet projet = WDAbstractLanceur.getLanceur().getProjet();
			Resources ressources = WDAbstractLanceur.getLanceur().getResources();
			int analyse = ressources.getIdentifier(projet.getNomAnalyse(), "raw", projet.getPackageRacine());
			try (BufferedReader lecteur = new BufferedReader(new InputStreamReader(ressources.openRawResource(analyse), StandardCharsets.UTF_8))) {
				for (String ligne; (ligne = lecteur.readLine()) != null; ) {
					String[] description = ligne.split("=");
					ms_fichiers.put(sansCasseNiAccent(description[0]), new Fichier(description[0], description[1].split(",")));
				}
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}
		return ms_fichiers.get(sansCasseNiAccent(nom));
	}

	/** Creates the data file anew, empty. */
	public static void hCreation(Fichier fichier) {
		ecrire(fichier, "", StandardOpenOption.TRUNCATE_EXISTING);
	}

	/** Appends the current record. */
	public static void hAjoute(Fichier fichier) {
		// Each record becomes a tab-joined text line, whereas HFSQL's .fic files hold records in
		// their own binary format, so HFSQL cannot read a file written here.
		StringBuilder ligne = new StringBuilder();
		for (WDObjet rubrique : fichier.m_enregistrement.values()) {
			ligne.append(ligne.length() == 0 ? "" : "\t").append(rubrique.getString());
		}
		ecrire(fichier, ligne + "\n", StandardOpenOption.APPEND);
	}

	private static void ecrire(Fichier fichier, String texte, StandardOpenOption mode) {
		try {
			Files.writeString(fichier.chemin(), texte, StandardOpenOption.CREATE, StandardOpenOption.WRITE, mode);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public static WDObjet hNbEnr(Fichier fichier) {
		try {
			return new WDEntier4(Files.exists(fichier.chemin()) ? Files.readAllLines(fichier.chemin()).size() : 0);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	/** The names of the file's items, joined by CR LF. */
	public static WDObjet hListeRubrique(Fichier fichier, String cle, String option, int mode) {
		return new WDChaineU(String.join("\r\n", fichier.m_enregistrement.keySet()));
	}
}
