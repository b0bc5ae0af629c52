// Stand-in for the vendor runtime (fr.pcsoft.wdjava), not the vendor's code: the end of the program.
package fr.pcsoft.wdjava.api;

import android.widget.Toast;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDAbstractLanceur;

public class WDAPIVM {
	/**
	 * Shows the message, terminates the collections, finishes the launcher and stops the running
	 * code: the ThreadDeath ends the project's thread without a trace.
	 */
	public static void finProgramme(WDObjet... message) {
		WDAbstractLanceur lanceur = WDAbstractLanceur.getLanceur();
		lanceur.getProjet().terminaisonCollections();
		lanceur.runOnUiThread(() -> {
			if (message.length > 0) {
				Toast.makeText(lanceur, message[0].getString(), Toast.LENGTH_LONG).show();
			}
			lanceur.finish();
		});
		throw new ThreadDeath();
	}
}
