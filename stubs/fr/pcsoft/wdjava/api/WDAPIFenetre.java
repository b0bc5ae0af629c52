// Stand-in for the vendor runtime (fr.pcsoft.wdjava), not the vendor's code: the window functions.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.ui.WDFenetre;

public class WDAPIFenetre {
	public static void ouvreFille(WDFenetre fenetre) {
		fenetre.ouvrir();
	}
}
