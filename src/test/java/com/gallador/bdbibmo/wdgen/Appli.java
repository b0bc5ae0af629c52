/*
 * Helpers shared by the Robolectric tests: they start the app through its launcher activity, press
 * the labelled buttons of the dialogs it raises and recognise its windows by the activity title.
 * The download site is a real Apache process whose fresh self-signed certificate becomes the JVM's
 * only trusted one, so demarrerSite must run before the app starts and arreterSite after.
 */
package com.gallador.bdbibmo.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.Socket;
import java.nio.file.Files;
import java.security.KeyStore;
import java.security.cert.CertificateFactory;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.function.BooleanSupplier;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.ini4j.Ini;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Starts the app as Android does, through its launcher, acts on its screen as a person would, and
 * serves the download site with Apache on this machine.
 */
final class Appli {
	/** The site's host name, which the hosts file points at this machine. */
	private static final String HOTE = "telechargement.editeur.example";
	/**
	 * Set by demarrerSite and stopped by arreterSite; static, so one server serves a whole test
	 * class.
	 */
	private static Process ms_apache;

	/** The app's ini file, in its files directory. */
	static File ini() {
		return new File(RuntimeEnvironment.getApplication().getFilesDir(), "Bdbibliotheque.ini");
	}

	/**
	 * Null when the section or key is absent, which the tests' assertNull checks rely on.
	 */
	static String lireIni(String section, String cle) throws IOException {
		return new Ini(ini()).get(section, cle);
	}

	/** Starts the activity that the package manager gives to launch the app. */
	static Activity demarrer() throws ClassNotFoundException {
		Context application = RuntimeEnvironment.getApplication();
		// Takes the launcher activity from the package manager, as the home screen would, rather
		// than naming it.
		Intent lancement = application.getPackageManager().getLaunchIntentForPackage(application.getPackageName());
		Class<? extends Activity> lanceur = Class.forName(lancement.getComponent().getClassName()).asSubclass(Activity.class);
		return Robolectric.buildActivity(lanceur, lancement).setup().get();
	}

	/** Lets the app's thread run, the main looper idled, until the condition holds. */
	static void attendre(BooleanSupplier condition) throws InterruptedException {
		// At most 1000 rounds of 10 ms, about ten seconds; idling runs work posted to the main
		// looper, such as dialogs and finish(), while the sleep lets the app's own thread
		// progress.
		for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(10);
		}
		assertTrue(condition.getAsBoolean());
	}

	static void attendreFenetre(Activity appli, String nom) throws InterruptedException {
		attendre(() -> nom.contentEquals(appli.getTitle()));
	}

	/** The dialog that the app shows, once it shows. */
	static AlertDialog dialogue() throws InterruptedException {
		// Requires the dialog to be showing, not only created.
		attendre(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	static String message(AlertDialog dialogue) {
		return shadowOf(dialogue).getMessage().toString();
	}

	/** Presses the dialog's button that bears the label. */
	static void cliquer(AlertDialog dialogue, String libelle) {
		// Only the positive and negative buttons are searched.
		for (int bouton : new int[]{AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_NEGATIVE}) {
			if (libelle.contentEquals(dialogue.getButton(bouton).getText())) {
				dialogue.getButton(bouton).performClick();
				shadowOf(Looper.getMainLooper()).idle();
				return;
			}
		}
		throw new AssertionError("Pas de bouton " + libelle);
	}

	/** Answers OK to the count of the books found, then waits for the list window. */
	static AlertDialog compteLivres(Activity appli, int nombre) throws InterruptedException {
		AlertDialog compte = dialogue();
		assertEquals("Nombre de livres trouvés " + nombre, message(compte));
		cliquer(compte, "OK");
		attendreFenetre(appli, "Fen_BouquinListe");
		return compte;
	}

	/**
	 * Starts Apache over the folder of -Dsite, else a new one, whose www/ is the site, with a new
	 * certificate for the site's host name that the JVM's https connections then trust.
	 */
	static File demarrerSite() throws Exception {
		File racine = System.getProperty("site") != null ? new File(System.getProperty("site")) : Files.createTempDirectory("site").toFile();
		new File(racine, "www").mkdir();
		racine.setExecutable(true, false);
		// One-day self-signed certificate with the host also as subjectAltName, which hostname
		// checks need; waitFor ensures the PEM files exist before they are read.
		new ProcessBuilder("openssl", "req", "-x509", "-newkey", "rsa:2048", "-nodes", "-days", "1", "-subj", "/CN=" + HOTE,
				"-addext", "subjectAltName=DNS:" + HOTE, "-keyout", racine + "/cle.pem", "-out", racine + "/certificat.pem").start().waitFor();
		// A keystore holding only this certificate: once it backs the default factory, new https
		// connections in this JVM trust no other host.
		KeyStore confiance = KeyStore.getInstance(KeyStore.getDefaultType());
		confiance.load(null);
		try (InputStream certificat = new FileInputStream(new File(racine, "certificat.pem"))) {
			confiance.setCertificateEntry(HOTE, CertificateFactory.getInstance("X.509").generateCertificate(certificat));
		}
		TrustManagerFactory verification = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
		verification.init(confiance);
		SSLContext tls = SSLContext.getInstance("TLS");
		tls.init(null, verification.getTrustManagers(), null);
		HttpsURLConnection.setDefaultSSLSocketFactory(tls.getSocketFactory());
		// The configuration path is resolved against the working directory; -DFOREGROUND keeps
		// Apache as this child process, so destroy() stops it.
		ProcessBuilder apache = new ProcessBuilder("apache2", "-f", new File("serveur/telechargement.conf").getAbsolutePath(), "-DFOREGROUND");
		apache.environment().put("RACINE", racine.getPath());
		ms_apache = apache.redirectErrorStream(true).redirectOutput(new File(racine, "sortie.log")).start();
		// Up to 100 connection attempts 50 ms apart, about five seconds; the first accepted one
		// means Apache listens.
		for (int i = 0; i < 100; i++) {
			try (Socket essai = new Socket(HOTE, 443)) {
				return racine;
			} catch (IOException e) {
				Thread.sleep(50);
			}
		}
		throw new IllegalStateException("Apache ne répond pas");
	}

	static void arreterSite() throws InterruptedException {
		// waitFor frees the ports before another class starts its server.
		ms_apache.destroy();
		ms_apache.waitFor();
	}

	/** Puts a file on the site, last modified at the given local time. */
	static void deposer(File racine, String chemin, byte[] contenu, LocalDateTime modification) throws IOException {
		File fichier = new File(racine, "www/" + chemin);
		fichier.getParentFile().mkdirs();
		Files.write(fichier.toPath(), contenu);
		// Taken in the default zone: 2026-12-01 14:30 local comes back from the app as DATE
		// 20261201 and HEURE 1430 in the ini.
		fichier.setLastModified(modification.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli());
	}
}
