// Stand-in for the vendor runtime (fr.pcsoft.wdjava), not the vendor's code: a boolean value.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDBooleen extends WDObjet {
	public WDBooleen() {
		this(false);
	}

	public WDBooleen(boolean valeur) {
		super(valeur);
	}
}
