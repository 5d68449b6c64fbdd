/*
 * Lays out labelled fields in four titled groups and fills them in one of two ways:
 * exibirValoresCBSIBSIS copies stored values from the adapters, while the setarParametrosCBSIBSIS
 * overloads derive a base from the document and hand it to calcular. The constructor and
 * exibirValoresCBSIBSIS leave the fields locked, and editAction unlocks them; the getImposto
 * methods then copy whatever the fields hold into the adapters. CST, classification, base and
 * reduction are single fields shared by all three taxes, so every read-back writes the same values
 * into each adapter.
 */
package mentor.gui.frame.fiscal.cbsibs;

import com.touchcomp.basementor.model.vo.Cfop;
import com.touchcomp.basementor.model.vo.ItemNotaFiscalPropria;
import com.touchcomp.basementor.model.vo.ModeloFiscal;
import com.touchcomp.basementor.model.vo.ModeloRPS;
import com.touchcomp.basementor.model.vo.NFCeItem;
import com.touchcomp.basementor.model.vo.NaturezaOperacao;
import com.touchcomp.basementor.model.vo.Nbs;
import com.touchcomp.basementor.model.vo.ParamTribCbsIbsClass;
import com.touchcomp.basementor.model.vo.Produto;
import com.touchcomp.basementor.model.vo.Rps;
import com.touchcomp.basementor.model.vo.UnidadeFatCliente;
import com.touchcomp.basementor.model.vo.UnidadeFatTomPrestRPS;
import com.touchcomp.basementorexceptions.exceptions.ExceptionBase;
import contato.swing.ContatoDoubleTextField;
import contato.swing.ContatoPanel;
import contato.swing.ContatoTextField;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Date;
import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import mentor.gui.frame.fiscal.cbsibs.cbs.CbsAdapter;
import mentor.gui.frame.fiscal.cbsibs.ibs.IbsAdapter;
import mentor.gui.frame.fiscal.cbsibs.is.IsAdapter;

/**
 * CBS, IBS (state and municipal parts) and IS of a document item. The values come from the tax
 * parametrization chosen for the item (CST, classification, rates and reduction) applied to the
 * item's base: value = base x rate x (1 - reduction) / 100. The fields are read-only until the
 * host screen edits, when they may be adjusted by hand; the host reads them back through the
 * adapters of its own entities.
 */
public class CbsIbsPanelFrame extends ContatoPanel {

    private final ContatoTextField txtCst = new ContatoTextField();
    private final ContatoTextField txtClassTrib = new ContatoTextField();
    private final ContatoDoubleTextField txtBase = new ContatoDoubleTextField();
    private final ContatoDoubleTextField txtPercReducao = new ContatoDoubleTextField();
    private final ContatoDoubleTextField txtAliqCbs = new ContatoDoubleTextField();
    private final ContatoDoubleTextField txtAliqEfetivaCbs = new ContatoDoubleTextField();
    private final ContatoDoubleTextField txtValorCbs = new ContatoDoubleTextField();
    private final ContatoDoubleTextField txtAliqIbsUf = new ContatoDoubleTextField();
    private final ContatoDoubleTextField txtValorIbsUf = new ContatoDoubleTextField();
    private final ContatoDoubleTextField txtAliqIbsMun = new ContatoDoubleTextField();
    private final ContatoDoubleTextField txtValorIbsMun = new ContatoDoubleTextField();
    private final ContatoDoubleTextField txtValorIbs = new ContatoDoubleTextField();
    private final ContatoDoubleTextField txtAliqIs = new ContatoDoubleTextField();
    private final ContatoDoubleTextField txtValorIs = new ContatoDoubleTextField();
    /**
     * Kept as a field, unlike the other groups, so setVisiblePnlImpostoSeletivo can hide it; its
     * fields are still filled and read whether it is shown or not.
     */
    private final JPanel pnlImpostoSeletivo = new JPanel(new GridBagLayout());

    public CbsIbsPanelFrame() {
        setLayout(new GridBagLayout());
        JPanel geral = grupo("Classificação", new Object[]{"CST", txtCst, "Classificação tributária", txtClassTrib,
            "Base de cálculo", txtBase, "% Redução", txtPercReducao});
        JPanel cbs = grupo("CBS", new Object[]{"Alíquota", txtAliqCbs, "Alíquota efetiva", txtAliqEfetivaCbs, "Valor", txtValorCbs});
        JPanel ibs = grupo("IBS", new Object[]{"Alíquota UF", txtAliqIbsUf, "Valor UF", txtValorIbsUf, "Alíquota Município", txtAliqIbsMun,
            "Valor Município", txtValorIbsMun, "Valor IBS", txtValorIbs});
        pnlImpostoSeletivo.setBorder(BorderFactory.createTitledBorder("Imposto Seletivo"));
        campos(pnlImpostoSeletivo, new Object[]{"Alíquota", txtAliqIs, "Valor", txtValorIs});
        GridBagConstraints c = new GridBagConstraints();
        c.anchor = GridBagConstraints.NORTHWEST;
        c.fill = GridBagConstraints.HORIZONTAL;
        c.gridx = 0;
        add(geral, c);
        add(cbs, c);
        add(ibs, c);
        // Only the last group takes spare vertical space, so the groups stay packed at the top
        // instead of spreading apart.
        c.weighty = 1;
        add(pnlImpostoSeletivo, c);
        txtCst.setColuns(4);
        txtClassTrib.setColuns(8);
        // The panel starts locked; only editAction opens it.
        setCamposEditaveis(false);
    }

    private JPanel grupo(String titulo, Object[] campos) {
        JPanel p = new JPanel(new GridBagLayout());
        p.setBorder(BorderFactory.createTitledBorder(titulo));
        campos(p, campos);
        return p;
    }

    private void campos(JPanel p, Object[] campos) {
        // Reads campos as label and component pairs, so its length must be even: an odd trailing
        // label makes campos[i + 1] fail with ArrayIndexOutOfBoundsException.
        for (int i = 0; i < campos.length; i += 2) {
            GridBagConstraints c = new GridBagConstraints();
            c.anchor = GridBagConstraints.NORTHWEST;
            c.insets = new Insets(2, 5, 2, 5);
            // Each pair takes its own grid column, with the label on row 0 and the field on row 1;
            // for the Classificação group, i = 0, 2, 4, 6 gives columns 0 to 3.
            c.gridx = i / 2;
            c.gridy = 0;
            p.add(new JLabel((String) campos[i]), c);
            c.gridy = 1;
            p.add((java.awt.Component) campos[i + 1], c);
        }
    }

    private void setCamposEditaveis(boolean editavel) {
        // Text fields switch by read-only mode while numeric fields switch by enabled state; a
        // field left out of these arrays keeps its initial state and is not locked or unlocked
        // with the rest.
        for (ContatoTextField t : new ContatoTextField[]{txtCst, txtClassTrib}) {
            if (editavel) {
                t.setReadWrite();
            } else {
                t.setReadOnly();
            }
        }
        for (ContatoDoubleTextField t : new ContatoDoubleTextField[]{txtBase, txtPercReducao, txtAliqCbs, txtAliqEfetivaCbs, txtValorCbs,
            txtAliqIbsUf, txtValorIbsUf, txtAliqIbsMun, txtValorIbsMun, txtValorIbs, txtAliqIs, txtValorIs}) {
            t.setEnabled(editavel);
        }
    }

    /**
     * The host screen went into edit: the values may be adjusted by hand.
     */
    public void editAction() {
        setCamposEditaveis(true);
    }

    public void setVisiblePnlImpostoSeletivo(boolean visivel) {
        pnlImpostoSeletivo.setVisible(visivel);
    }

    // ------------------------------------------------------------------ show stored values

    public void exibirValoresCBSIBSIS(CbsAdapter cbs, IbsAdapter ibs) {
        exibirValoresCBSIBSIS(cbs, ibs, null);
    }

    public void exibirValoresCBSIBSIS(CbsAdapter cbs, IbsAdapter ibs, IsAdapter is) {
        // CBS is preferred for the shared fields, and IBS only fills in when the CBS side returns
        // null, as an adapter over no record does. The reduction is taken from CBS alone.
        txtCst.setText(cbs.getCst() != null ? cbs.getCst() : ibs.getCst());
        txtClassTrib.setText(cbs.getClassificacaoTributaria() != null ? cbs.getClassificacaoTributaria() : ibs.getClassificacaoTributaria());
        txtBase.setDouble(cbs.getBaseCalculo() != null ? cbs.getBaseCalculo() : ibs.getBaseCalculo());
        txtPercReducao.setDouble(cbs.getPercentualReducao());
        txtAliqCbs.setDouble(cbs.getAliquota());
        txtAliqEfetivaCbs.setDouble(cbs.getAliquotaEfetiva());
        txtValorCbs.setDouble(cbs.getValor());
        txtAliqIbsUf.setDouble(ibs.getAliquotaUf());
        txtValorIbsUf.setDouble(ibs.getValorUf());
        txtAliqIbsMun.setDouble(ibs.getAliquotaMunicipal());
        txtValorIbsMun.setDouble(ibs.getValorMunicipal());
        txtValorIbs.setDouble(ibs.getValor());
        // Without an IS adapter, both IS fields are cleared with null rather than left holding
        // earlier values.
        txtAliqIs.setDouble(is != null ? is.getAliquota() : null);
        txtValorIs.setDouble(is != null ? is.getValor() : null);
        // Locks again even if editAction ran before, so showing a record always ends read-only.
        setCamposEditaveis(false);
    }

    // ------------------------------------------------------------------ read back into the entities

    public void getImpostoCBS(CbsAdapter cbs) {
        // Copies the fields back as shown, whether they came from calcular, from stored values or
        // from hand edits; nothing is recalculated here.
        cbs.setCst(txtCst.getText());
        cbs.setClassificacaoTributaria(txtClassTrib.getText());
        cbs.setBaseCalculo(txtBase.getDouble());
        cbs.setPercentualReducao(txtPercReducao.getDouble());
        cbs.setAliquota(txtAliqCbs.getDouble());
        cbs.setAliquotaEfetiva(txtAliqEfetivaCbs.getDouble());
        cbs.setValor(txtValorCbs.getDouble());
    }

    public void getImpostoIBS(IbsAdapter ibs) {
        ibs.setCst(txtCst.getText());
        ibs.setClassificacaoTributaria(txtClassTrib.getText());
        ibs.setBaseCalculo(txtBase.getDouble());
        ibs.setAliquotaUf(txtAliqIbsUf.getDouble());
        // The panel has one reduction field, so the state and municipal reductions always receive
        // the same value.
        ibs.setPercentualReducaoUf(txtPercReducao.getDouble());
        ibs.setValorUf(txtValorIbsUf.getDouble());
        ibs.setAliquotaMunicipal(txtAliqIbsMun.getDouble());
        ibs.setPercentualReducaoMunicipal(txtPercReducao.getDouble());
        ibs.setValorMunicipal(txtValorIbsMun.getDouble());
        ibs.setValor(txtValorIbs.getDouble());
    }

    public void getImpostoIS(IsAdapter is) {
        // The IS record gets the same CST, classification and base as CBS and IBS, since those
        // fields are shared.
        is.setCst(txtCst.getText());
        is.setClassificacaoTributaria(txtClassTrib.getText());
        is.setBaseCalculo(txtBase.getDouble());
        is.setAliquota(txtAliqIs.getDouble());
        is.setValor(txtValorIs.getDouble());
    }

    // ------------------------------------------------------------------ calculation from a parametrization

    /**
     * Item of an own invoice: the base is the item's products and services plus freight,
     * insurance and other expenses, less its discount.
     */
    public void setarParametrosCBSIBSIS(ItemNotaFiscalPropria item, Date data, NaturezaOperacao natureza, UnidadeFatCliente unidade,
            Produto produto, ParamTribCbsIbsClass param, Cfop cfop, ModeloFiscal modelo) {
        // Nulls count as zero through v: for example, product 100, freight 10 and discount 5 give
        // a base of 105. A null item gives base 0, and calcular still fills in the rates.
        double base = item == null ? 0.0 : v(item.getVrProduto()) + v(item.getVrServico()) + v(item.getValorFrete()) + v(item.getVrSeguro())
                + v(item.getValorDespAcessoria()) - v(item.getValorDesconto());
        calcular(param, base, true);
    }

    /**
     * Item of an NFC-e: the base is the item's total.
     */
    public void setarParametrosCBSIBSIS(NFCeItem item, Date data, NaturezaOperacao natureza, UnidadeFatCliente unidade,
            Produto produto, ParamTribCbsIbsClass param, Cfop cfop, ModeloFiscal modelo) {
        calcular(param, item != null ? v(item.getValorTotal()) : 0.0, true);
    }

    /**
     * Service invoice: the base is the service value less the unconditional discount; services
     * bear no selective tax.
     */
    public void setarParametrosCBSIBSIS(Rps rps, UnidadeFatTomPrestRPS unidade, ParamTribCbsIbsClass param, Nbs nbs, ModeloRPS modelo) {
        // A discount larger than the service value leaves a negative base, which calcular uses as
        // it is.
        double base = rps == null ? 0.0 : v(rps.getValorServico()) - v(rps.getValorDescontoIncondicionado());
        calcular(param, base, false);
    }

    /**
     * Throws before touching any field when there is no parametrization, so the panel keeps what
     * it showed. Otherwise every field is overwritten, and a null rate in param counts as zero.
     */
    private void calcular(ParamTribCbsIbsClass param, double base, boolean comImpostoSeletivo) {
        if (param == null) {
            throw new ExceptionBase("Informe a parametrização tributária de CBS/IBS.");
        }
        double red = v(param.getPercentualReducao());
        // Turns a percentage reduction into a multiplier: a reduction of 40 gives fator 0.6, and 0
        // leaves the rate whole.
        double fator = (100.0 - red) / 100.0;
        txtCst.setText(param.getCst());
        txtClassTrib.setText(param.getClassificacaoTributaria());
        txtBase.setDouble(arred(base));
        txtPercReducao.setDouble(red);
        txtAliqCbs.setDouble(v(param.getAliquotaCbs()));
        // The effective rate is the rate after reduction, for example 0.9 x 0.6 = 0.54; only CBS
        // shows one.
        txtAliqEfetivaCbs.setDouble(arred(v(param.getAliquotaCbs()) * fator));
        // With base 1000, rate 0.9 and reduction 40: 1000 x 0.9 x 0.6 / 100 = 5.40.
        txtValorCbs.setDouble(arred(base * v(param.getAliquotaCbs()) * fator / 100.0));
        // Each IBS part is rounded to cents on its own; for example, a 0.1 state rate on the same
        // base and reduction gives 1000 x 0.1 x 0.6 / 100 = 0.60.
        double ibsUf = arred(base * v(param.getAliquotaIbsUf()) * fator / 100.0);
        double ibsMun = arred(base * v(param.getAliquotaIbsMunicipal()) * fator / 100.0);
        txtAliqIbsUf.setDouble(v(param.getAliquotaIbsUf()));
        txtValorIbsUf.setDouble(ibsUf);
        txtAliqIbsMun.setDouble(v(param.getAliquotaIbsMunicipal()));
        txtValorIbsMun.setDouble(ibsMun);
        // Summing the already rounded parts keeps the total equal to the two values shown, instead
        // of drifting by a cent from a total rounded from the raw products.
        txtValorIbs.setDouble(arred(ibsUf + ibsMun));
        txtAliqIs.setDouble(comImpostoSeletivo ? v(param.getAliquotaIs()) : 0.0);
        // The selective tax does not use fator: base 1000 at rate 1 gives 10.00 whatever the
        // reduction.
        txtValorIs.setDouble(comImpostoSeletivo ? arred(base * v(param.getAliquotaIs()) / 100.0) : 0.0);
    }

    private static double v(Double d) {
        // Turns null into zero, so a missing value in the item, document or parametrization drops
        // out of sums and products instead of raising NullPointerException on unboxing.
        return d != null ? d : 0.0;
    }

    private static double arred(double d) {
        // Rounds to two decimals, so 12.3456 becomes 12.35. Math.round takes halves toward
        // positive infinity, so a negative half cent moves toward zero.
        return Math.round(d * 100.0) / 100.0;
    }
}
