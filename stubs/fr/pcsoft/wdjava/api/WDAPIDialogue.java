// Stand-in for the vendor runtime (fr.pcsoft.wdjava), not the vendor's code: the dialogs. Each
// shows an AlertDialog on the UI thread and waits for the pressed button.
package fr.pcsoft.wdjava.api;

import java.util.concurrent.CountDownLatch;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.EditText;

import fr.pcsoft.wdjava.core.WDCallback;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDAbstractLanceur;
import fr.pcsoft.wdjava.core.types.WDEntier4;

public class WDAPIDialogue {
	/** Dialog model of the project. */
	public static WDObjet dialogue(int modele) {
		return WDAbstractLanceur.getLanceur().getProjet().afficherDialogue(modele, null);
	}

	/** Input dialog model of the project, whose edit box holds the variable. */
	public static WDObjet saisie(int modele, WDObjet variable) {
		return WDAbstractLanceur.getLanceur().getProjet().afficherSaisie(modele, variable);
	}

	/**
	 * The title is ignored here, among other arguments, whereas WLanguage's Dialogue shows the
	 * given title.
	 */
	public static WDObjet dialogue(String message, String[] boutons, int[] valeurs, int boutonDefaut, int boutonAnnulation,
			int type, String titre, int options, int icone, WDCallback module, String... vocal) {
		return afficher(message, boutons, valeurs, icone, null);
	}

	public static WDObjet saisie(String message, String[] boutons, int[] valeurs, int boutonDefaut, int boutonAnnulation,
			int type, String titre, int options, int icone, WDObjet variable, String... vocal) {
		return afficher(message, boutons, valeurs, icone, variable);
	}

	public static void info(String message) {
		afficher(message, new String[]{"OK"}, new int[]{1}, 0, null);
	}

	/** Shows the message with one button a label and, for an input, an edit box; gives the pressed button's value. */
	private static WDObjet afficher(String message, String[] boutons, int[] valeurs, int icone, WDObjet variable) {
		WDAbstractLanceur lanceur = WDAbstractLanceur.getLanceur();
		CountDownLatch reponse = new CountDownLatch(1);
		WDEntier4 bouton = new WDEntier4();
		lanceur.runOnUiThread(() -> {
			AlertDialog.Builder dialogue = new AlertDialog.Builder(lanceur).setMessage(message).setCancelable(false);
			if (icone != 0) {
				dialogue.setIcon(icone);
			}
			EditText saisie = new EditText(lanceur);
			if (variable != null) {
				saisie.setText(variable.getString());
				dialogue.setView(saisie);
			}
			// Every button after the first replaces the single negative button, so at most two
			// show, whereas WLanguage's dialogs show each given button.
			for (int i = 0; i < boutons.length; i++) {
				int valeur = valeurs[i];
				DialogInterface.OnClickListener clic = (d, quel) -> {
					if (variable != null) {
						variable.setValeur(saisie.getText().toString());
					}
					bouton.setValeur(valeur);
					reponse.countDown();
				};
				if (i == 0) {
					dialogue.setPositiveButton(boutons[i], clic);
				} else {
					dialogue.setNegativeButton(boutons[i], clic);
				}
			}
			dialogue.show();
		});
		try {
			reponse.await();
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
		return bouton;
	}
}
