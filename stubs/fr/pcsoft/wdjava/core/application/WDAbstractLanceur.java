// Stand-in for the vendor runtime (fr.pcsoft.wdjava), not the vendor's code: the launcher
// activity. It builds the project, then runs its start on a thread of its own, so that its
// dialogs can wait for their answer, and opens the project's first window.
package fr.pcsoft.wdjava.core.application;

import android.app.Activity;
import android.os.Bundle;

public abstract class WDAbstractLanceur extends Activity {
	private static WDAbstractLanceur ms_lanceur;
	private WDProjet m_projet;

	public abstract Class<? extends WDProjet> getClasseProjet();

	public static WDAbstractLanceur getLanceur() {
		return ms_lanceur;
	}

	public WDProjet getProjet() {
		return m_projet;
	}

	@Override
	protected void onCreate(Bundle etat) {
		super.onCreate(etat);
		ms_lanceur = this;
		try {
			m_projet = getClasseProjet().getConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
		new Thread(() -> {
			m_projet.declarerRessources();
			m_projet.initCollections();
			m_projet.trtInitProjet();
			m_projet.getPremiereFenetre().ouvrir();
		}, "Projet").start();
	}
}
