/*
 * Edit panel for one shipment, laid out as a two-column grid of labelled fields.
 * currentObjectToScreen fills every field from the Expedicao. screenToCurrentObject copies back
 * only the identifier, the date and the checked flag, so the order and the invoice are shown but
 * never written. isValidBeforeSave then checks the date on the object that was copied, and getDAO
 * supplies the shipment DAO used for saving.
 */
package mentor.gui.frame.vendas.expedicaonova;

import com.touchcomp.basementor.model.vo.Expedicao;

import contato.dialog.ContatoDialogsHelper;
import contato.swing.ContatoCheckBox;
import contato.swing.ContatoDateTextField;
import contato.swing.ContatoLabel;
import contato.swing.ContatoTextField;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import mentor.dao.DAOFactory;
import mentor.gui.components.swing.IdentificadorTextField;
import mentor.gui.frame.BasePanel;

import mentorcore.dao.CoreBaseDAO;

/**
 * Shipments (Expedicao): date, the order and the own invoice shipped, and the checked flag. The
 * pre-billing screen opens it on the shipment of a pre-billing.
 */
public class ExpedicaoNovaFrame extends BasePanel {

    /**
     * Read-only on screen, yet copied back in screenToCurrentObject so the object keeps its
     * identifier.
     */
    private final IdentificadorTextField txtIdentificador = new IdentificadorTextField();
    private final ContatoDateTextField txtDataExpedicao = new ContatoDateTextField();
    private final ContatoTextField txtPedido = new ContatoTextField();
    private final ContatoTextField txtNotaFiscal = new ContatoTextField();
    private final ContatoCheckBox chcConferida = new ContatoCheckBox();

    public ExpedicaoNovaFrame() {
        setLayout(new GridBagLayout());
        txtIdentificador.setReadOnly();
        txtPedido.setReadOnly();
        txtNotaFiscal.setReadOnly();
        // Forty columns widen the order and invoice fields, which only display text.
        txtPedido.setColumns(40);
        txtNotaFiscal.setColumns(40);
        chcConferida.setText("Conferida");
        addCampo(0, "Identificador", txtIdentificador);
        addCampo(1, "Data Expedição", txtDataExpedicao);
        addCampo(2, "Pedido", txtPedido);
        addCampo(3, "Nota Fiscal", txtNotaFiscal);
        // Row 4 has an empty label because the checkbox carries its own text.
        addCampo(4, "", chcConferida);
    }

    /**
     * Puts the label in grid column 0 and the field in column 1 of the same row, both anchored to
     * the top left.
     */
    private void addCampo(int linha, String titulo, Component campo) {
        ContatoLabel lbl = new ContatoLabel();
        lbl.setText(titulo);
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.gridx = 0;
        gbc.gridy = linha;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        gbc.insets = new Insets(3, 5, 0, 5);
        add(lbl, gbc);
        gbc = new GridBagConstraints();
        gbc.gridx = 1;
        gbc.gridy = linha;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        // Only the last row gets weight, so it takes all extra space and keeps the earlier rows
        // packed at the top left.
        gbc.weightx = linha == 4 ? 1 : 0;
        gbc.weighty = linha == 4 ? 1 : 0;
        gbc.insets = new Insets(3, 0, 0, 5);
        add(campo, gbc);
    }

    @Override
    public void currentObjectToScreen() {
        Expedicao vo = (Expedicao) currentObject;
        // A null currentObject leaves the fields as they are.
        if (vo != null) {
            txtIdentificador.setLong(vo.getIdentificador());
            txtDataExpedicao.setCurrentDate(vo.getDataExpedicao());
            txtPedido.setText(vo.getPedido() != null ? String.valueOf(vo.getPedido()) : "");
            // The invoice is shown as number/series, for example 123/1, or as empty text when
            // there is none.
            txtNotaFiscal.setText(vo.getNotaFiscalPropria() != null ? vo.getNotaFiscalPropria().getNumeroNota() + "/" + vo.getNotaFiscalPropria().getSerie() : "");
            chcConferida.setSelectedFlag(vo.getConferida());
        }
    }

    @Override
    public void screenToCurrentObject() {
        // Anything that is not an Expedicao, null included, is replaced by a new one; order and
        // invoice are not touched, so an existing object keeps them.
        Expedicao vo = currentObject instanceof Expedicao ? (Expedicao) currentObject : new Expedicao();
        vo.setIdentificador(txtIdentificador.getLong());
        vo.setDataExpedicao(txtDataExpedicao.getCurrentDate());
        vo.setConferida(chcConferida.isSelectedFlag());
        currentObject = vo;
    }

    @Override
    public boolean isValidBeforeSave() {
        // Reads the date already copied into currentObject, not the field, so
        // screenToCurrentObject has to run first.
        Expedicao vo = (Expedicao) currentObject;
        if (vo.getDataExpedicao() == null) {
            ContatoDialogsHelper.showError("Informe a data da expedição!");
            txtDataExpedicao.requestFocus();
            return false;
        }
        return true;
    }

    @Override
    public CoreBaseDAO getDAO() {
        return DAOFactory.getInstance().getExpedicaoDAO();
    }

    @Override
    public void getFirstFocus() {
        // The date is the first editable field, since identifier, order and invoice are read-only.
        txtDataExpedicao.requestFocus();
    }
}
