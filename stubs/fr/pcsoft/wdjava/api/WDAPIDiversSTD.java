// Stand-in for the vendor runtime (fr.pcsoft.wdjava), not the vendor's code: miscellaneous functions.
package fr.pcsoft.wdjava.api;

import android.content.Intent;
import android.net.Uri;

import fr.pcsoft.wdjava.core.application.WDAbstractLanceur;

public class WDAPIDiversSTD {
	/** Opens the document, here a URL, in the application associated with it. */
	public static void lanceAppliAssociee(String document) {
		WDAbstractLanceur lanceur = WDAbstractLanceur.getLanceur();
		lanceur.runOnUiThread(() -> lanceur.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(document))));
	}
}
