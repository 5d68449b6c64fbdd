package mentor.gui.frame.suprimentos.gestaorecebimentos.importarxmlnfterceiros.base;

import contato.swing.ContatoPanel;

/**
 * Panel of the options of the third-party XML invoice import. The return wizard logs under this
 * class's name; no member of it is called in this build.
 */
public class OpcoesImpNotaTerceirosFrame extends ContatoPanel {
}
