// Stand-in for the vendor runtime (fr.pcsoft.wdjava), not the vendor's code: what a collection of
// procedures belongs to, the project.
package fr.pcsoft.wdjava.core.application;

public interface IWDEnsembleElement {
}
