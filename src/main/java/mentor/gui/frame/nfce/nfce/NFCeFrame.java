/*
 * Edits an NFC-e: the header fields sit in a left-flowing row above an ItemNfceFrame that edits
 * the items. The item panel is subclassed so that each carregarItens recomputes the header total
 * from its list. The chosen nature of operation and customer unit are passed to that panel as they
 * change. afterShow loads the natures and refuses to open the screen when there are none.
 * screenToCurrentObject refills the invoice's item list from the panel and stores the rounded sum
 * of the items as the invoice total.
 */
package mentor.gui.frame.nfce.nfce;

import com.touchcomp.basementor.model.vo.NFCe;
import com.touchcomp.basementor.model.vo.NFCeItem;
import com.touchcomp.basementor.model.vo.NaturezaOperacao;
import com.touchcomp.basementor.model.vo.UnidadeFatCliente;
import contato.swing.ContatoButton;
import contato.swing.ContatoComboBox;
import contato.swing.ContatoDateTextField;
import contato.swing.ContatoDoubleTextField;
import contato.swing.ContatoLongTextField;
import contato.swing.ContatoTextField;
import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JLabel;
import javax.swing.JPanel;
import mentor.exception.FrameDependenceException;
import mentor.gui.components.swing.IdentificadorTextField;
import mentor.gui.dialogs.DialogsHelper;
import mentor.gui.frame.BasePanel;
import mentor.gui.frame.framework.finder.FinderFrame;
import mentor.service.Service;
import mentor.service.StaticObjects;
import mentorcore.dao.CoreBaseDAO;
import mentorcore.dao.DAOResolver;
import mentorcore.exceptions.ExceptionService;

/**
 * NFC-e (consumer invoice): number, series, issue date, customer and nature of operation, with
 * its items kept in the item panel below; the total is the sum of the items.
 */
public class NFCeFrame extends BasePanel {

    private final IdentificadorTextField txtIdentificador = new IdentificadorTextField();
    private final ContatoLongTextField txtNumero = new ContatoLongTextField();
    private final ContatoTextField txtSerie = new ContatoTextField();
    private final ContatoDateTextField txtDataEmissao = new ContatoDateTextField();
    private final ContatoTextField txtCliente = new ContatoTextField();
    private final ContatoComboBox cmbNaturezaOperacao = new ContatoComboBox();
    private final ContatoDoubleTextField txtValorTotal = new ContatoDoubleTextField();
    /**
     * After the panel reloads its items, the header total is recomputed from the panel's list, so
     * the header follows every reload.
     */
    private final ItemNfceFrame pnlItens = new ItemNfceFrame() {
        @Override
        public void carregarItens() {
            super.carregarItens();
            txtValorTotal.setDouble(total(getList()));
        }
    };
    /**
     * The chosen customer unit is kept here between the finder and the save, since the customer
     * text field shows only the person's name.
     */
    private UnidadeFatCliente unidadeFatCliente;

    public NFCeFrame() {
        setLayout(new BorderLayout());
        JPanel cab = new JPanel(new FlowLayout(FlowLayout.LEFT));
        txtIdentificador.setReadOnly();
        txtSerie.setColuns(3);
        txtCliente.setColuns(30);
        txtCliente.setReadOnly();
        txtValorTotal.setReadOnly();
        ContatoButton btnCliente = new ContatoButton();
        btnCliente.setText("Cliente...");
        btnCliente.addActionListener(e -> pesquisarCliente());
        // Each selection in the combo is handed to the item panel.
        cmbNaturezaOperacao.addActionListener(e -> pnlItens.setNaturezaOperacao((NaturezaOperacao) cmbNaturezaOperacao.getSelectedItem()));
        // Label and component pairs; a null label, as before the customer button, adds the
        // component with no label.
        Object[] campos = {"Id.", txtIdentificador, "Número", txtNumero, "Série", txtSerie, "Emissão", txtDataEmissao,
            "Cliente", txtCliente, null, btnCliente, "Natureza", cmbNaturezaOperacao, "Total", txtValorTotal};
        // Steps by 2 so that campos[i] is the label and campos[i + 1] its component; the array
        // must keep an even length.
        for (int i = 0; i < campos.length; i += 2) {
            if (campos[i] != null) {
                cab.add(new JLabel((String) campos[i]));
            }
            cab.add((java.awt.Component) campos[i + 1]);
        }
        add(cab, BorderLayout.NORTH);
        add(pnlItens, BorderLayout.CENTER);
    }

    private void pesquisarCliente() {
        UnidadeFatCliente u = FinderFrame.findOne(DAOResolver.get("UnidadeFatCliente"));
        // When the finder gives null, the current customer stays.
        if (u != null) {
            setUnidadeFatCliente(u);
        }
    }

    private void setUnidadeFatCliente(UnidadeFatCliente u) {
        unidadeFatCliente = u;
        // Shows the person's name, or empty text when the unit or its person is missing; the panel
        // gets the unit even when it is null.
        txtCliente.setText(u != null && u.getPessoa() != null ? u.getPessoa().getNome() : "");
        pnlItens.setUnidadeFatCliente(u);
    }

    @Override
    public void afterShow() throws FrameDependenceException {
        try {
            List naturezas = Service.simpleFindAll(DAOResolver.get("NaturezaOperacao"), "descricao");
            // Without natures no invoice can pass isValidBeforeSave, so the screen refuses to open
            // and shows a message.
            if (naturezas == null || naturezas.isEmpty()) {
                throw new FrameDependenceException("Primeiro, cadastre as Naturezas de Operação.");
            }
            cmbNaturezaOperacao.setModel(new DefaultComboBoxModel(naturezas.toArray()));
        } catch (ExceptionService ex) {
            // A failed query is also reported as a dependency failure, with the service message
            // appended.
            throw new FrameDependenceException("Erro ao pesquisar as Naturezas de Operação: " + ex.getMessage());
        }
        // The item panel's afterShow runs only after the natures have loaded; any exception above
        // skips it.
        pnlItens.afterShow();
    }

    @Override
    public void currentObjectToScreen() {
        NFCe vo = (NFCe) currentObject;
        if (vo == null) {
            return;
        }
        txtIdentificador.setLong(vo.getIdentificador());
        txtNumero.setLong(vo.getNumero());
        txtSerie.setText(vo.getSerie());
        txtDataEmissao.setCurrentDate(vo.getDataEmissao());
        cmbNaturezaOperacao.setSelectedItem(vo.getNaturezaOperacao());
        // The panel gets the record's nature directly, as well as through the combo.
        pnlItens.setNaturezaOperacao(vo.getNaturezaOperacao());
        // Goes through setUnidadeFatCliente so the field, the shown name and the item panel stay
        // in step.
        setUnidadeFatCliente(vo.getUnidadeFatCliente());
        // The stored total is shown as saved, not recomputed here.
        txtValorTotal.setDouble(vo.getValorTotal());
        // The panel gets a copy of the items, so the invoice's own list changes only when
        // screenToCurrentObject copies them back.
        pnlItens.setList(new ArrayList(vo.getItens()));
    }

    @Override
    public void screenToCurrentObject() {
        NFCe vo = currentObject != null ? (NFCe) currentObject : new NFCe();
        // A new invoice takes the logged company; an existing one keeps its own.
        if (vo.getEmpresa() == null) {
            vo.setEmpresa(StaticObjects.getLogedEmpresa());
        }
        vo.setNumero(txtNumero.getLong());
        vo.setSerie(txtSerie.getText());
        vo.setDataEmissao(txtDataEmissao.getCurrentDate());
        vo.setNaturezaOperacao((NaturezaOperacao) cmbNaturezaOperacao.getSelectedItem());
        vo.setUnidadeFatCliente(unidadeFatCliente);
        // The same collection is cleared and refilled rather than replaced, so the invoice keeps
        // its own list object.
        vo.getItens().clear();
        vo.getItens().addAll(pnlItens.getList());
        // The total is always recomputed from the panel's items rather than taken from the header
        // field.
        vo.setValorTotal(total(pnlItens.getList()));
        currentObject = vo;
    }

    /**
     * The sum of the items' totals, shown in the header as the items are confirmed or deleted.
     */
    private static double total(List itens) {
        double total = 0.0;
        for (Object o : itens) {
            NFCeItem i = (NFCeItem) o;
            // An item with no total counts as zero.
            total += i.getValorTotal() != null ? i.getValorTotal() : 0.0;
        }
        // Rounds to cents: three items of 0.1 sum to 0.30000000000000004, times 100 rounds to 30,
        // giving 0.3.
        return Math.round(total * 100) / 100.0;
    }

    @Override
    public void newAction() {
        // A new invoice clears the record and the customer, takes today as issue date and starts
        // with an empty item list.
        currentObject = null;
        unidadeFatCliente = null;
        txtDataEmissao.setCurrentDate(new Date());
        pnlItens.setList(new ArrayList());
    }

    @Override
    public void clearScreen() {
        super.clearScreen();
        // The item panel is cleared after the base clearing.
        pnlItens.clearScreen();
    }

    @Override
    public CoreBaseDAO getDAO() {
        return DAOResolver.get("NFCe");
    }

    @Override
    public boolean isValidBeforeSave() {
        // Checks date, nature and at least one item, in that order; customer, number and series
        // are not required here.
        NFCe vo = (NFCe) currentObject;
        if (vo.getDataEmissao() == null) {
            DialogsHelper.showError("Informe a data de emissão.");
            return false;
        }
        if (vo.getNaturezaOperacao() == null) {
            DialogsHelper.showError("Informe a natureza de operação.");
            return false;
        }
        if (vo.getItens().isEmpty()) {
            DialogsHelper.showError("Informe ao menos um item.");
            return false;
        }
        return true;
    }
}
