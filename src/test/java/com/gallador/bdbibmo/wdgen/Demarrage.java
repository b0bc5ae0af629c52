/*
 * Runs the app by hand inside one wait loop: each dialog that shows gets the next -Dboutons label,
 * until the app finishes or reaches the book list, then prints the outcome.
 */
package com.gallador.bdbibmo.wdgen;

import static org.robolectric.Shadows.shadowOf;

import java.util.Arrays;
import java.util.Iterator;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.EditText;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The README's start command, not a test: serves the site of -Dsite, starts the app the way
 * Android does, through its launcher, under Robolectric, and prints what it shows. Its dialogs are
 * answered in turn by the labels of -Dboutons (comma-separated); an input dialog is first given the
 * text of -Dsaisie.
 */
@RunWith(RobolectricTestRunner.class)
public class Demarrage {
	@Test
	public void demarrer() throws Exception {
		// An empty -Dboutons still gives one empty label; more dialogs than labels make next()
		// throw and fail the run.
		Iterator<String> boutons = Arrays.asList(System.getProperty("boutons", "").split(",")).iterator();
		Appli.demarrerSite();
		Activity appli = Appli.demarrer();
		Appli.attendre(() -> {
			AlertDialog dialogue = ShadowAlertDialog.getLatestAlertDialog();
			if (dialogue != null && dialogue.isShowing()) {
				String bouton = boutons.next();
				System.out.println("Dialogue : " + Appli.message(dialogue) + "\n  -> " + bouton);
				if (shadowOf(dialogue).getView() instanceof EditText) {
					((EditText) shadowOf(dialogue).getView()).setText(System.getProperty("saisie", ""));
				}
				Appli.cliquer(dialogue, bouton);
			}
			// This one wait, limited to about ten seconds, covers the whole run.
			return appli.isFinishing() || "Fen_BouquinListe".contentEquals(appli.getTitle());
		});
		String message = ShadowToast.getTextOfLatestToast();
		// A toast shown at the end, such as the closing message, is printed when present.
		System.out.println(appli.isFinishing() ? "Fin du programme" + (message == null ? "" : " : " + message) : "Fenêtre : " + appli.getTitle());
	}

	/** Stops the site even when the start failed, so that no Apache is left holding its ports. */
	@After
	public void fin() throws Exception {
		Appli.arreterSite();
	}
}
