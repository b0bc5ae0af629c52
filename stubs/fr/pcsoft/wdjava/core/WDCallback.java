// Stand-in for the vendor runtime (fr.pcsoft.wdjava), not the vendor's code: the type of the
// module handed to a dialog; nothing here calls it.
package fr.pcsoft.wdjava.core;

public interface WDCallback {
}
