// Stand-in for the vendor runtime (fr.pcsoft.wdjava), not the vendor's code: a string value.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDChaineU extends WDObjet {
	public WDChaineU() {
		this("");
	}

	public WDChaineU(String valeur) {
		super(valeur);
	}

	protected Object convertir(Object valeur) {
		return String.valueOf(valeur);
	}
}
