// Stand-in for the vendor runtime (fr.pcsoft.wdjava), not the vendor's code: a window of the
// project. It is named when registered; opening it shows its name as the launcher's title and
// runs its initialisation.
package fr.pcsoft.wdjava.ui;

import fr.pcsoft.wdjava.core.application.WDAbstractLanceur;

public class WDFenetre {
	private String m_strNom;
	private boolean m_bOuverte = false;

	public void setNom(String nom) {
		m_strNom = nom;
	}

	public void ouvrir() {
		m_bOuverte = true;
		WDAbstractLanceur lanceur = WDAbstractLanceur.getLanceur();
		lanceur.runOnUiThread(() -> lanceur.setTitle(m_strNom));
		trtInit();
	}

	/** The window's initialisation code. */
	protected void trtInit() {
	}

	/** Fails on a window that is not open. */
	public void checkOuverture() {
		if (!m_bOuverte) {
			throw new IllegalStateException("La fenêtre " + m_strNom + " n'est pas ouverte");
		}
	}
}
