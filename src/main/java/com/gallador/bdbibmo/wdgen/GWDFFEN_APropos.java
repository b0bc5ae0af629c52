package com.gallador.bdbibmo.wdgen;

import fr.pcsoft.wdjava.ui.WDFenetre;

/**
 * Fenêtre FEN_APropos : elle est nommée par le projet (ajouterFenetre).
 */
public class GWDFFEN_APropos extends WDFenetre {
}
