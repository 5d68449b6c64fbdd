/*
 * Shows a list of LivroFiscal records one at a time in a grid of labelled fields, and relies on
 * BasePanel for the list, the current index and the first, next and prior moves.
 * currentObjectToScreen fills the fields and the position label. screenToCurrentObject copies the
 * six numeric values back into the same record. Both arrow buttons and the getList override write
 * the screen into the current record before they move or hand the list out, so hand corrections
 * are kept.
 */
package mentor.gui.frame.fiscal.livrofiscal;

import com.touchcomp.basementor.model.vo.LivroFiscal;
import com.touchcomp.basementor.model.vo.ModeloDocFiscal;
import com.touchcomp.basementor.model.vo.SituacaoDocumento;

import contato.swing.ContatoButton;
import contato.swing.ContatoDoubleTextField;
import contato.swing.ContatoLabel;
import contato.swing.ContatoTextField;

import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.List;

import javax.swing.JPanel;

import mentor.gui.frame.BasePanel;
import mentorcore.utilities.CoreUtilityFactory;

/**
 * Fiscal book lines of an invoice (one per CFOP and ICMS rate): shown one at a time with arrows
 * to move; the values can be corrected by hand, each edit going into the line shown.
 */
public class LivroFiscalFrame extends BasePanel {

    /**
     * CFOP is the only read-only field and is never copied back into the record.
     */
    private final ContatoTextField txtCfop = new ContatoTextField();
    private final ContatoDoubleTextField txtAliquotaIcms = new ContatoDoubleTextField();
    private final ContatoDoubleTextField txtValorTotal = new ContatoDoubleTextField();
    private final ContatoDoubleTextField txtValorBcIcms = new ContatoDoubleTextField();
    private final ContatoDoubleTextField txtValorIcms = new ContatoDoubleTextField();
    private final ContatoDoubleTextField txtValorIcmsSt = new ContatoDoubleTextField();
    private final ContatoDoubleTextField txtValorIpi = new ContatoDoubleTextField();
    /**
     * Shows the 1-based position and the list size, as "n/total".
     */
    private final ContatoLabel lblPosicao = new ContatoLabel();

    public LivroFiscalFrame() {
        setLayout(new GridBagLayout());
        txtCfop.setReadOnly();
        txtCfop.setColumns(8);
        // Labels and fields alternate, so each pair sits at i and i+1 and goes into row i/2. For
        // example, i=4 puts "Valor Total" in row 2 and names its field txtLivro2; the seven pairs
        // fill rows 0 to 6.
        Object[] campos = {"CFOP", txtCfop, "Alíquota ICMS", txtAliquotaIcms, "Valor Total", txtValorTotal, "Base ICMS", txtValorBcIcms,
            "Valor ICMS", txtValorIcms, "Valor ICMS ST", txtValorIcmsSt, "Valor IPI", txtValorIpi};
        for (int i = 0; i < campos.length; i += 2) {
            addCampo(i / 2, (String) campos[i], (Component) campos[i + 1]);
            ((Component) campos[i + 1]).setName("txtLivro" + i / 2);
        }
        JPanel nav = new JPanel(new FlowLayout(FlowLayout.LEFT));
        // The screen is written into the current record before moving, because the move reloads
        // the fields and would otherwise discard unsaved edits.
        nav.add(botao("<", () -> {
            screenToCurrentObject();
            prior();
        }));
        nav.add(botao(">", () -> {
            screenToCurrentObject();
            next();
        }));
        nav.add(lblPosicao);
        // The navigation bar takes row 7 (14/2), under the last field, with an empty label in
        // column 0.
        addCampo(campos.length / 2, "", nav);
    }

    /**
     * Adapts a Runnable to a button action; the ActionEvent itself is ignored.
     */
    private ContatoButton botao(String texto, Runnable r) {
        ContatoButton b = new ContatoButton();
        b.setText(texto);
        b.addActionListener(e -> r.run());
        return b;
    }

    /**
     * The label goes in column 0 and the component in column 1. The same constraints object is
     * reused, so the field keeps the label's row, anchor and insets, and weightx 1 gives any extra
     * width to the field column.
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
        gbc.gridx = 1;
        gbc.weightx = 1;
        add(campo, gbc);
    }

    /** The book lines summarized from the items (one per CFOP and ICMS rate), shown from the first. */
    public void criarLivrosFiscaisNotaFiscalPropria(List itens, ModeloDocFiscal modelo, SituacaoDocumento situacao) {
        // The summary utility receives null as its second argument; first() then positions on the
        // first line of the new list.
        setList(CoreUtilityFactory.getUtilityNotaFiscalPropria().getLivroFiscaisResumo(itens, null, modelo, situacao));
        first();
    }

    @Override
    public void currentObjectToScreen() {
        LivroFiscal l = (LivroFiscal) getCurrentObject();
        // With no current record the fields keep whatever they showed, and only the position label
        // is updated.
        if (l != null) {
            txtCfop.setText(l.getCfop() != null ? l.getCfop().getCodigo() : "");
            txtAliquotaIcms.setDouble(l.getAliquotaIcms());
            txtValorTotal.setDouble(l.getValorTotal());
            txtValorBcIcms.setDouble(l.getValorBcIcms());
            txtValorIcms.setDouble(l.getValorIcms());
            txtValorIcmsSt.setDouble(l.getValorIcmsSt());
            txtValorIpi.setDouble(l.getValorIpi());
        }
        // Index 0 of 3 lines shows "1/3". getList() here is the override below, so with a current
        // record the values just loaded are also written straight back into it.
        lblPosicao.setText((getCurrentIndex() + 1) + "/" + getList().size());
    }

    @Override
    public void screenToCurrentObject() {
        LivroFiscal l = (LivroFiscal) getCurrentObject();
        if (l != null) {
            l.setAliquotaIcms(txtAliquotaIcms.getDouble());
            l.setValorTotal(txtValorTotal.getDouble());
            l.setValorBcIcms(txtValorBcIcms.getDouble());
            l.setValorIcms(txtValorIcms.getDouble());
            l.setValorIcmsSt(txtValorIcmsSt.getDouble());
            l.setValorIpi(txtValorIpi.getDouble());
        }
    }

    @Override
    public List getList() {
        // Callers get the list with the pending screen edits already applied, without pressing an
        // arrow. The contains check keeps the fields from being written into a record that is no
        // longer in the list.
        if (getCurrentObject() != null && super.getList().contains(getCurrentObject())) {
            screenToCurrentObject();
        }
        return super.getList();
    }

    @Override
    public void clearScreen() {
        // Resets only the widgets; the list and the current record are left as they are.
        txtCfop.setText("");
        for (ContatoDoubleTextField t : new ContatoDoubleTextField[]{txtAliquotaIcms, txtValorTotal, txtValorBcIcms, txtValorIcms, txtValorIcmsSt, txtValorIpi}) {
            t.setDouble(null);
        }
        lblPosicao.setText("");
    }
}
