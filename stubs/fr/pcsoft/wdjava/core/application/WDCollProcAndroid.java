// Stand-in for the vendor runtime (fr.pcsoft.wdjava), not the vendor's code: a collection of
// global procedures. Its markers do nothing here.
package fr.pcsoft.wdjava.core.application;

public abstract class WDCollProcAndroid {
	public abstract WDProjet getProjet();

	public abstract IWDEnsembleElement getEnsemble();

	protected abstract String getNomCollection();

	protected void initDeclarationCollection() {
	}

	protected static void finDeclarationCollection() {
	}

	protected void initTerminaisonCollection() {
	}

	protected static void finTerminaisonCollection() {
	}

	protected void initExecProcGlobale(String nom) {
	}

	protected static void finExecProcGlobale() {
	}
}
