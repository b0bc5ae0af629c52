// Stand-in for the vendor runtime (fr.pcsoft.wdjava), not the vendor's code: an int value.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDEntier4 extends WDObjet {
	public WDEntier4() {
		this(0);
	}

	public WDEntier4(int valeur) {
		super(valeur);
	}
}
