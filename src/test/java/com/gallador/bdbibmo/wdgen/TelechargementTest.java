/*
 * Tests the base download against one class-wide Apache site holding bdmobile/mabase; each test
 * writes the ini before starting the app. A download rebuilds Bouquin.fic from the site's records
 * and stores the file's modification date and hour in the BASE section, and that stamp decides
 * whether a later start downloads again.
 */
package com.gallador.bdbibmo.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.io.File;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.time.LocalDateTime;

import android.app.Activity;
import android.app.AlertDialog;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class TelechargementTest {
	private static final LocalDateTime MODIFICATION = LocalDateTime.of(2026, 12, 1, 14, 30);
	private static File ms_site;

	@BeforeClass
	public static void site() throws Exception {
		ms_site = Appli.demarrerSite();
		// Items split by <RUB>, records by <ENR>; windows-1252 bytes make the accented title test
		// the conversion to Unicode.
		Appli.deposer(ms_site, "bdmobile/mabase", ("L'Été des pirates<RUB>Corsaires<RUB>1<RUB>Durand<ENR>"
				+ "Le Retour<RUB>Corsaires<RUB>2<RUB>Durand<ENR>Nuit blanche<RUB>Veilleurs<RUB>1<RUB>Martin")
				.getBytes(Charset.forName("windows-1252")), MODIFICATION);
	}

	@AfterClass
	public static void fin() throws Exception {
		Appli.arreterSite();
	}

	@Test
	public void baseNouvelleTelechargeeUneFoisSeulement() throws Exception {
		Files.writeString(Appli.ini().toPath(), "[BASE]\nMOBILE=mabase\n");
		Activity appli = Appli.demarrer();
		AlertDialog compte = Appli.compteLivres(appli, 3);
		assertEquals("20261201", Appli.lireIni("BASE", "DATE"));
		assertEquals("1430", Appli.lireIni("BASE", "HEURE"));
		File bouquin = new File(appli.getFilesDir(), "Bouquin.fic");
		// Each record becomes a line of tab-separated items, the last one ending with a line break
		// too.
		String livres = "L'Été des pirates\tCorsaires\t1\tDurand\nLe Retour\tCorsaires\t2\tDurand\nNuit blanche\tVeilleurs\t1\tMartin\n";
		assertEquals(livres, Files.readString(bouquin.toPath()));

		// Same date and hour on the site, other content: a second start downloads nothing.
		Appli.deposer(ms_site, "bdmobile/mabase", "Autre<RUB>x<RUB>1<RUB>y".getBytes(), MODIFICATION);
		Activity encore = Appli.demarrer();
		Appli.attendreFenetre(encore, "Fen_BouquinListe");
		// Still the first count dialog, so the second start showed none.
		assertSame(compte, ShadowAlertDialog.getLatestAlertDialog());
		assertEquals(livres, Files.readString(bouquin.toPath()));
	}

	@Test
	public void baseIllisibleRienNEstRetenu() throws Exception {
		// DATE 20261130 is older than the site file, so a download is attempted.
		Files.writeString(Appli.ini().toPath(), "[BASE]\nMOBILE=mabase\nDATE=20261130\n");
		Files.writeString(Appli.ini().toPath().resolveSibling("Bouquin.fic"), "Ancien\tSerie\t1\tAuteur\n");
		File base = new File(ms_site, "www/bdmobile/mabase");
		base.setReadable(false, false);
		try {
			Appli.attendreFenetre(Appli.demarrer(), "Fen_BouquinListe");
		} finally {
			// Restored in finally because the site is shared by the class's other test.
			base.setReadable(true, false);
		}
		assertEquals("20261130", Appli.lireIni("BASE", "DATE"));
	}
}
