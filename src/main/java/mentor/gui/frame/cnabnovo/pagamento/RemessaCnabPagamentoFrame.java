/*
 * Shows a payment bordereau and its title count in two read-only fields for a CNAB remittance. The
 * caller passes the bordereau to preencherPnlBorderoTitulosPagamento, which stores it and fills
 * both fields. validarBorderoTitulosPagamento clears the screen when the bordereau is unsaved or
 * has no titles. getBordero returns whatever was stored last, which may be null.
 */
package mentor.gui.frame.cnabnovo.pagamento;

import com.touchcomp.basementor.model.vo.BorderoPagamento;

import contato.swing.ContatoLabel;
import contato.swing.ContatoTextField;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import mentor.gui.dialogs.DialogsHelper;
import mentor.gui.frame.BasePanel;

/**
 * CNAB payment remittance screen, opened from the bordereau screen with the bordereau whose titles go into the
 * remittance file.
 */
public class RemessaCnabPagamentoFrame extends BasePanel {

    private final ContatoTextField txtBordero = new ContatoTextField();
    private final ContatoTextField txtQuantidadeTitulos = new ContatoTextField();
    /**
     * Holds the last bordereau passed to the fill method. It is null before any fill and after a
     * failed validation.
     */
    private BorderoPagamento bordero;

    public RemessaCnabPagamentoFrame() {
        setLayout(new GridBagLayout());
        GridBagConstraints c = new GridBagConstraints();
        c.anchor = GridBagConstraints.NORTHWEST;
        c.insets = new Insets(5, 5, 0, 0);
        c.gridy = 0;
        // Both labels share row 0 and both fields share row 1. Because gridx keeps its default,
        // each add goes into the next column, so each label sits above its own field.
        add(new ContatoLabel("Borderô"), c);
        add(new ContatoLabel("Quantidade de Títulos"), c);
        c.gridy = 1;
        txtBordero.setColumns(30);
        txtQuantidadeTitulos.setColumns(10);
        c.weightx = 0;
        add(txtBordero, c);
        c.weightx = 1;
        // The last field takes the spare width and height, which keeps the form at the top left.
        c.weighty = 1;
        add(txtQuantidadeTitulos, c);
        txtBordero.setReadOnly();
        txtQuantidadeTitulos.setReadOnly();
    }

    /**
     * Shows the bordereau that the remittance is built from.
     */
    public void preencherPnlBorderoTitulosPagamento(BorderoPagamento bordero) {
        this.bordero = bordero;
        // A null bordereau gives empty text; otherwise the text is the identifier, a dash and the
        // bordereau's own toString.
        txtBordero.setText(bordero != null ? bordero.getIdentificador() + " - " + bordero.toString() : "");
        // Counts the item list, so three items show "3"; a null bordereau or a null list shows
        // "0".
        txtQuantidadeTitulos.setText(bordero != null && bordero.getItemBordero() != null ? String.valueOf(bordero.getItemBordero().size()) : "0");
    }

    /**
     * A remittance needs a saved bordereau with at least one title; otherwise the user is told
     * and the bordereau is dropped from the screen.
     */
    public void validarBorderoTitulosPagamento(BorderoPagamento bordero) {
        if (bordero == null || bordero.getIdentificador() == null) {
            DialogsHelper.showError("Salve o borderô antes de gerar a remessa.");
            // Filling with null also resets getBordero to null. A valid bordereau is left as it
            // was, because this method never stores one.
            preencherPnlBorderoTitulosPagamento(null);
        } else if (bordero.getItemBordero() == null || bordero.getItemBordero().isEmpty()) {
            DialogsHelper.showError("O borderô não possui títulos para a remessa.");
            preencherPnlBorderoTitulosPagamento(null);
        }
    }

    public BorderoPagamento getBordero() {
        return bordero;
    }
}
