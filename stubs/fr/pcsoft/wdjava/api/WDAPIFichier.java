// Stand-in for the vendor runtime (fr.pcsoft.wdjava), not the vendor's code: the file functions.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDAbstractLanceur;
import fr.pcsoft.wdjava.core.types.WDChaineU;

public class WDAPIFichier {
	/** The executable's directory: the app's files directory. */
	public static WDObjet fRepExe() {
		return new WDChaineU(WDAbstractLanceur.getLanceur().getFilesDir().getPath());
	}
}
