// Stand-in for the vendor runtime (fr.pcsoft.wdjava), not the vendor's code: a value of the
// generated code, held as a String, Integer, Boolean or byte[] according to its type.
package fr.pcsoft.wdjava.core;

import fr.pcsoft.wdjava.core.types.WDChaineU;

public class WDObjet {
	private Object m_valeur;

	protected WDObjet(Object valeur) {
		m_valeur = valeur;
	}

	/** Converts a value given to setValeur into the type's own kind. */
	protected Object convertir(Object valeur) {
		return valeur;
	}

	public void setValeur(Object valeur) {
		m_valeur = convertir(valeur instanceof WDObjet ? ((WDObjet) valeur).m_valeur : valeur);
	}

	public String getString() {
		return String.valueOf(m_valeur);
	}

	public int getInt() {
		return ((Number) m_valeur).intValue();
	}

	public boolean getBoolean() {
		return (Boolean) m_valeur;
	}

	public byte[] getDonneeBinaire() {
		return (byte[]) m_valeur;
	}

	public WDObjet opPlus(Object valeur) {
		return new WDChaineU(getString() + (valeur instanceof WDObjet ? ((WDObjet) valeur).getString() : valeur));
	}

	/** Compares as numbers when both sides are numbers, else as strings. */
	private int comparer(Object valeur) {
		Object autre = valeur instanceof WDObjet ? ((WDObjet) valeur).m_valeur : valeur;
		if (m_valeur instanceof Number && autre instanceof Number) {
			return Double.compare(((Number) m_valeur).doubleValue(), ((Number) autre).doubleValue());
		}
		return getString().compareTo(String.valueOf(autre));
	}

	public boolean opEgal(Object valeur, int options) {
		return comparer(valeur) == 0;
	}

	public boolean opDiff(Object valeur) {
		return comparer(valeur) != 0;
	}

	public boolean opSup(Object valeur) {
		return comparer(valeur) > 0;
	}

	public void opInc() {
		setValeur(getInt() + 1);
	}

	/** Characters a to b, 1-based and inclusive; what lies past the end is left out. */
	public WDObjet extraireSousChaine(int a, int b) {
		String s = getString();
		return new WDChaineU(s.substring(Math.min(a - 1, s.length()), Math.min(b, s.length())));
	}
}
