/*
 * Tests the version check against a site holding an apk dated 2026-11-30 09:05 and a one-record
 * base. When the ini's APPLICATION section does not hold the apk's date, the app offers the new
 * version; either answer records that date, but only continuing goes on to the base download. A
 * failed https request skips both steps silently.
 */
package com.gallador.bdbibmo.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.io.File;
import java.nio.file.Files;
import java.time.LocalDateTime;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class VersionTest {
	@BeforeClass
	public static void site() throws Exception {
		File site = Appli.demarrerSite();
		Appli.deposer(site, "bdbibmo/bdbibmo.apk", new byte[]{1}, LocalDateTime.of(2026, 11, 30, 9, 5));
		Appli.deposer(site, "bdmobile/mabase", "Titre<RUB>Serie<RUB>1<RUB>Auteur".getBytes(), LocalDateTime.of(2026, 12, 1, 14, 30));
	}

	@AfterClass
	public static void fin() throws Exception {
		Appli.arreterSite();
	}

	private static Activity demarrer(String ini) throws Exception {
		// Every start names the base mabase; the argument continues the BASE section and may open
		// others.
		Files.writeString(Appli.ini().toPath(), "[BASE]\nMOBILE=mabase\n" + ini);
		return Appli.demarrer();
	}

	private static AlertDialog nouvelleVersion() throws Exception {
		AlertDialog dialogue = Appli.dialogue();
		// Only the start of the message is checked.
		assertTrue(Appli.message(dialogue).startsWith("Une nouvelle version est disponible"));
		return dialogue;
	}

	@Test
	public void telechargerOuvreLeSiteEtFermeLeProgramme() throws Exception {
		Activity appli = demarrer("");
		Appli.cliquer(nouvelleVersion(), "Télécharger");
		Appli.attendre(appli::isFinishing);
		// The browser is asked to view the site's bdbibmo folder.
		Intent navigateur = shadowOf(appli).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, navigateur.getAction());
		assertEquals("https://telechargement.editeur.example/bdbibmo/", navigateur.getDataString());
		assertEquals("20261130", Appli.lireIni("APPLICATION", "DATE"));
		assertEquals("0905", Appli.lireIni("APPLICATION", "HEURE"));
		// Downloading ends the program before the base: no BASE date, no Bouquin.fic.
		assertNull(Appli.lireIni("BASE", "DATE"));
		assertFalse(new File(appli.getFilesDir(), "Bouquin.fic").exists());
	}

	@Test
	public void continuerRetientLaVersionEtTelechargeLaBase() throws Exception {
		Activity appli = demarrer("");
		Appli.cliquer(nouvelleVersion(), "Continuer sans télécharger");
		// The count dialog shows the site's single record.
		Appli.compteLivres(appli, 1);
		assertEquals("20261130", Appli.lireIni("APPLICATION", "DATE"));
		assertEquals("0905", Appli.lireIni("APPLICATION", "HEURE"));
	}

	@Test
	public void versionDejaVueSansDialogue() throws Exception {
		// Both dates already match the site, the base's in BASE and the apk's in APPLICATION, so
		// no dialog at all appears.
		Activity appli = demarrer("DATE=20261201\nHEURE=1430\n[APPLICATION]\nDATE=20261130\nHEURE=0905\n");
		Appli.attendreFenetre(appli, "Fen_BouquinListe");
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void sansHttpsNiVersionNiBase() throws Exception {
		SSLSocketFactory confiance = HttpsURLConnection.getDefaultSSLSocketFactory();
		// The site's certificate is no longer trusted: its https requests fail, its http ones would not.
		HttpsURLConnection.setDefaultSSLSocketFactory((SSLSocketFactory) SSLSocketFactory.getDefault());
		try {
			Appli.attendreFenetre(demarrer(""), "Fen_BouquinListe");
		} finally {
			// Restores the trust set by demarrerSite for the other tests.
			HttpsURLConnection.setDefaultSSLSocketFactory(confiance);
		}
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}
}
