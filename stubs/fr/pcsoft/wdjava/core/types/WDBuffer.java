// Stand-in for the vendor runtime (fr.pcsoft.wdjava), not the vendor's code: a value of bytes.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDBuffer extends WDObjet {
	public WDBuffer() {
		this(new byte[0]);
	}

	public WDBuffer(byte[] valeur) {
		super(valeur);
	}
}
