// Stand-in for the vendor runtime (fr.pcsoft.wdjava), not the vendor's code: the shared
// placeholder of a global variable not yet allocated.
package fr.pcsoft.wdjava.core;

public class WDVarNonAllouee extends WDObjet {
	public static final WDObjet ref = new WDVarNonAllouee();

	private WDVarNonAllouee() {
		super(null);
	}
}
