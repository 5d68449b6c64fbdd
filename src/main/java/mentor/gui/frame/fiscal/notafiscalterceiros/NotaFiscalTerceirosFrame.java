/*
 * Edits a NotaFiscalTerceiros on a BasePanel. The header fields and combo boxes live here, while
 * item entry is delegated to ItemNotaTerceirosFrame, which gets a reference to this panel and is
 * kept in step with the header through passarDadosItens. Charges typed in the freight, insurance,
 * expenses and discount fields are apportioned to the items and the taxes recalculated on focus
 * loss, after which the read-only totals are rebuilt from the items. BasePanel drives the
 * lifecycle: afterShow fills the combos, currentObjectToScreen and screenToCurrentObject copy
 * between screen and entity, isValidBeforeSave checks the copied entity and confirmAction hands it
 * to the save utility.
 */
package mentor.gui.frame.fiscal.notafiscalterceiros;

import com.touchcomp.basementor.model.vo.InfPagamentoNfTerceiros;
import com.touchcomp.basementor.model.vo.ItemNotaLivroFiscal;
import com.touchcomp.basementor.model.vo.ItemNotaTerceiros;
import com.touchcomp.basementor.model.vo.ModeloDocFiscal;
import com.touchcomp.basementor.model.vo.NotaFiscalTerceiros;
import com.touchcomp.basementor.model.vo.SituacaoDocumento;
import com.touchcomp.basementor.model.vo.UnidadeFatFornecedor;
import com.touchcomp.basementor.model.vo.ValoresNfTerceiros;
import contato.swing.ContatoButton;
import contato.swing.ContatoComboBox;
import contato.swing.ContatoDateTextField;
import contato.swing.ContatoDoubleTextField;
import contato.swing.ContatoIntegerTextField;
import contato.swing.ContatoScrollPane;
import contato.swing.ContatoTextArea;
import contato.swing.ContatoTextField;
import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import mentor.exception.FrameDependenceException;
import mentor.gui.components.swing.IdentificadorTextField;
import mentor.gui.dialogs.DialogsHelper;
import mentor.gui.frame.BasePanel;
import mentor.gui.frame.dadosbasicos.opcoesfaturamento.OpcoesFaturamentoFrame;
import mentor.gui.frame.framework.finder.FinderFrame;
import mentor.gui.model.LinkClass;
import mentor.service.Service;
import mentor.service.StaticObjects;
import mentor.utilities.notafiscalterceiros.UtilNotaFiscalTerceiros;
import mentorcore.dao.CoreBaseDAO;
import mentorcore.dao.DAOResolver;
import mentorcore.exceptions.ExceptionService;
import mentorcore.utilities.CoreUtilityFactory;
import mentorcore.utilities.impl.calculoimpostos.CalculosImpFiscaisNotaTerceiros;

/**
 * Third-party (purchase) invoices: supplier, number, series, dates, document model and situation,
 * the freight, insurance, other expenses and discount of the invoice (spread over the items by
 * their value) and the items, kept in the item panel. The totals follow the items; saving goes
 * through UtilNotaFiscalTerceiros (accounting, requisition and releases).
 */
public class NotaFiscalTerceirosFrame extends BasePanel {

    /**
     * Marker separating the user's own observation from the generated summary;
     * atualizarObservacoes cuts the text at its first occurrence, so anything the user types after
     * the marker is dropped on the next rewrite.
     */
    private static final String INICIO_OBS = "[Impostos do documento]";
    private final IdentificadorTextField txtIdentificador = new IdentificadorTextField();
    private final ContatoIntegerTextField txtNumeroNota = new ContatoIntegerTextField();
    private final ContatoTextField txtSerie = new ContatoTextField();
    private final ContatoDateTextField txtDataEmissao = new ContatoDateTextField();
    private final ContatoDateTextField txtDataEntrada = new ContatoDateTextField();
    private final ContatoTextField txtFornecedor = new ContatoTextField();
    private final ContatoButton btnFornecedor = new ContatoButton();
    private final ContatoComboBox cmbModeloDocFiscal = new ContatoComboBox();
    private final ContatoComboBox cmbSituacaoDocumento = new ContatoComboBox();
    private final ContatoTextField txtChaveNFe = new ContatoTextField();
    private final ContatoDoubleTextField txtFrete = new ContatoDoubleTextField();
    private final ContatoDoubleTextField txtSeguro = new ContatoDoubleTextField();
    private final ContatoDoubleTextField txtDespAcessorias = new ContatoDoubleTextField();
    private final ContatoDoubleTextField txtDesconto = new ContatoDoubleTextField();
    private final ContatoDoubleTextField txtValorProdutos = new ContatoDoubleTextField();
    private final ContatoDoubleTextField txtValorIcms = new ContatoDoubleTextField();
    private final ContatoDoubleTextField txtValorIpi = new ContatoDoubleTextField();
    private final ContatoDoubleTextField txtValorIcmsSt = new ContatoDoubleTextField();
    private final ContatoDoubleTextField txtValorTotal = new ContatoDoubleTextField();
    private final ContatoTextArea txtObservacao = new ContatoTextArea();
    /**
     * Holds the item list; its getList is the source for apportioning and totals, and
     * screenToCurrentObject copies it into the entity.
     */
    private final ItemNotaTerceirosFrame pnlItens = new ItemNotaTerceirosFrame();
    /**
     * The chosen supplier unit is kept here because the text field shows only the person's name;
     * it is written to the entity on save and passed to the tax calculation.
     */
    private UnidadeFatFornecedor unidadeFatFornecedor;

    public NotaFiscalTerceirosFrame() {
        setLayout(new BorderLayout());
        txtIdentificador.setReadOnly();
        txtSerie.setColuns(3);
        txtFornecedor.setColumns(30);
        txtFornecedor.setReadOnly();
        txtChaveNFe.setColuns(44);
        txtChaveNFe.setColumns(33);
        btnFornecedor.setText("Fornecedor...");
        btnFornecedor.addActionListener(e -> pesquisarFornecedor());
        for (ContatoDoubleTextField t : new ContatoDoubleTextField[]{txtValorProdutos, txtValorIcms, txtValorIpi, txtValorIcmsSt, txtValorTotal}) {
            t.setReadOnly();
        }
        // Leaving any of the four charge fields re-apportions with forcar false, so flagged items
        // keep their own charge, and then refreshes the totals; the order matters because the
        // totals read the values just apportioned.
        for (ContatoDoubleTextField t : new ContatoDoubleTextField[]{txtFrete, txtSeguro, txtDespAcessorias, txtDesconto}) {
            t.addFocusListener(new java.awt.event.FocusAdapter() {
                @Override
                public void focusLost(java.awt.event.FocusEvent e) {
                    ratearValoresItens(false);
                    calcularTotalizadoresItens(pnlItens.getList());
                }
            });
        }
        // The item panel checks the invoice's model, situation and dates when an item is started.
        cmbModeloDocFiscal.addActionListener(e -> passarDadosItens());
        cmbSituacaoDocumento.addActionListener(e -> passarDadosItens());
        // Pushing the header to the item panel whenever these fields lose focus keeps its copy
        // current; the emission date is not listed because passarDadosItens does not send it.
        for (JComponent c : new JComponent[]{txtDataEntrada, txtSerie, txtNumeroNota}) {
            c.addFocusListener(new java.awt.event.FocusAdapter() {
                @Override
                public void focusLost(java.awt.event.FocusEvent e) {
                    passarDadosItens();
                }
            });
        }
        JPanel cab = new JPanel(new GridLayout(0, 1));
        // linha takes label/component pairs; the null label before the button adds the component
        // with no label.
        cab.add(linha(new Object[]{"Id.", txtIdentificador, "Número", txtNumeroNota, "Série", txtSerie, "Emissão", txtDataEmissao,
            "Entrada", txtDataEntrada, "Fornecedor", txtFornecedor, null, btnFornecedor}));
        cab.add(linha(new Object[]{"Modelo", cmbModeloDocFiscal, "Situação", cmbSituacaoDocumento, "Chave NF-e", txtChaveNFe}));
        cab.add(linha(new Object[]{"Frete", txtFrete, "Seguro", txtSeguro, "Desp. Acessórias", txtDespAcessorias, "Desconto", txtDesconto}));
        cab.add(linha(new Object[]{"Produtos/Serviços", txtValorProdutos, "ICMS", txtValorIcms, "IPI", txtValorIpi, "ICMS ST", txtValorIcmsSt,
            "Total", txtValorTotal}));
        add(cab, BorderLayout.NORTH);
        add(pnlItens, BorderLayout.CENTER);
        txtObservacao.setRows(3);
        add(new ContatoScrollPane(txtObservacao), BorderLayout.SOUTH);
        pnlItens.setNotaFiscalFrame(this);
    }

    private static JPanel linha(Object[] campos) {
        JPanel p = new JPanel(new FlowLayout(FlowLayout.LEFT));
        // The array must have an even length: an odd one throws ArrayIndexOutOfBoundsException at
        // campos[i + 1], and a non-String label or non-Component field fails its cast.
        for (int i = 0; i < campos.length; i += 2) {
            if (campos[i] != null) {
                p.add(new JLabel((String) campos[i]));
            }
            p.add((Component) campos[i + 1]);
        }
        return p;
    }

    public ContatoDateTextField getTxtDataEntrada() {
        return txtDataEntrada;
    }

    private void pesquisarFornecedor() {
        UnidadeFatFornecedor u = FinderFrame.findOne(DAOResolver.get("UnidadeFatFornecedor"));
        if (u != null) {
            setUnidadeFatFornecedor(u);
        }
    }

    private void setUnidadeFatFornecedor(UnidadeFatFornecedor u) {
        unidadeFatFornecedor = u;
        // A null unit clears the name and passes null partner, supplier and state to the item
        // panel.
        txtFornecedor.setText(u != null && u.getPessoa() != null ? u.getPessoa().getNome() : "");
        pnlItens.setFornecedor(u);
        pnlItens.setPessoaParceiro(u != null ? u.getPessoa() : null);
        // The service state comes from the supplier person's city; any missing link in the person,
        // address or city chain leaves it null.
        pnlItens.setUfPrestacao(u != null && u.getPessoa() != null && u.getPessoa().getEndereco() != null
                && u.getPessoa().getEndereco().getCidade() != null ? u.getPessoa().getEndereco().getCidade().getUf() : null);
    }

    /**
     * The item panel needs the invoice's data before an item is typed.
     */
    private void passarDadosItens() {
        pnlItens.setDataMovimento(txtDataEntrada.getCurrentDate());
        pnlItens.setModeloDocFiscal((ModeloDocFiscal) cmbModeloDocFiscal.getSelectedItem());
        pnlItens.setSituacaoDocumento((SituacaoDocumento) cmbSituacaoDocumento.getSelectedItem());
        pnlItens.setSerieNota(txtSerie.getText());
        pnlItens.setNrNota(txtNumeroNota.getInteger());
        // a manual (complementary) invoice has no stock quantities; a typed one has
        pnlItens.setNotaManual(currentObject != null && ((NotaFiscalTerceiros) currentObject).getNotaManual() == 1);
    }

    /**
     * The invoice's own data can change only while it has no items (or no item is being edited).
     */
    public void enableDisableDados(boolean habilitar) {
        if (!habilitar) {
            // The header values are pushed once more before the fields are locked, so the item
            // panel holds exactly the values being frozen.
            passarDadosItens();
        }
        for (JComponent c : new JComponent[]{txtDataEntrada, btnFornecedor, cmbModeloDocFiscal, cmbSituacaoDocumento, txtSerie, txtNumeroNota}) {
            c.setEnabled(habilitar);
        }
    }

    /**
     * Spreads the invoice's freight, insurance, other expenses and discount over the items by their
     * products-and-services value; an item with its own value typed keeps it. The last item takes
     * the rounding. With force, the items' own values are replaced too. Then each item's taxes are
     * computed on its new base, as the CT-e import does (not those the item says not to calculate).
     */
    public void ratearValoresItens(boolean forcar) {
        List itens = pnlItens.getList();
        double base = 0.0;
        for (Object o : itens) {
            base += valorItem((ItemNotaTerceiros) o);
        }
        // With no items, or only items worth zero, nothing is apportioned and no taxes are
        // recalculated.
        if (base <= 0) {
            return;
        }
        // The index order (freight, insurance, expenses, discount) is shared by totais, usados and
        // parte; empty fields count as zero.
        double[] totais = {v(txtFrete.getDouble()), v(txtSeguro.getDouble()), v(txtDespAcessorias.getDouble()), v(txtDesconto.getDouble())};
        double[] usados = new double[4];
        for (int i = 0; i < itens.size(); i++) {
            ItemNotaTerceiros it = (ItemNotaTerceiros) itens.get(i);
            boolean ultimo = i == itens.size() - 1;
            double fator = valorItem(it) / base;
            double[] parte = new double[4];
            for (int k = 0; k < 4; k++) {
                // Example: freight 10.00 over three items of 100 each gives 3.33 to each of the
                // first two and 10.00 - 6.66 = 3.34 to the last, so the parts add up to the typed
                // total.
                parte[k] = ultimo ? Math.round((totais[k] - usados[k]) * 100) / 100.0 : Math.round(totais[k] * fator * 100) / 100.0;
                usados[k] += parte[k];
            }
            // Each charge is checked against its own flag, so an item can keep its own freight yet
            // take the apportioned discount.
            if (forcar || !sim(it.getFreteItem())) {
                it.setValorFrete(parte[0]);
            }
            if (forcar || !sim(it.getSeguroItem())) {
                it.setVrSeguro(parte[1]);
            }
            if (forcar || !sim(it.getDespAcessItem())) {
                it.setValorDespAcessoria(parte[2]);
            }
            if (forcar || !sim(it.getDescontoItem())) {
                it.setValorDesconto(parte[3]);
            }
        }
        // Taxes are recalculated for the whole list using the header charges, the supplier unit,
        // the service state and the logged company's state, read through its person, address and
        // city.
        CalculosImpFiscaisNotaTerceiros.calcularImpostosFiscaisItNotaTerceiros(txtDataEntrada.getCurrentDate(), itens, unidadeFatFornecedor,
                pnlItens.getUfPrestacao(), StaticObjects.getLogedEmpresa().getPessoa().getEndereco().getCidade().getUf(), txtFrete.getDouble(), 0.0,
                txtSeguro.getDouble(), txtDesconto.getDouble(), txtDespAcessorias.getDouble(), 0.0, null, null, null, true, true, true, true, true,
                StaticObjects.getEmpresaContabil(), StaticObjects.getOpcoesCompraSuprimentos(), StaticObjects.getOpcoesImpostosEmp());
    }

    private static double valorItem(ItemNotaTerceiros it) {
        // Null product or service values count as zero.
        return v(it.getVrProduto()) + v(it.getVrServico());
    }

    /**
     * Totals of the invoice from its items: products and services, ICMS, IPI and ICMS ST of the
     * fiscal books, and the total (products + freight + insurance + expenses - discount + IPI +
     * ICMS ST).
     */
    public void calcularTotalizadoresItens(List itens) {
        // The charges are summed from the items, not from the header fields, so the total reflects
        // what each item actually holds, including values it kept on its own.
        double produtos = 0, frete = 0, seguro = 0, desp = 0, desconto = 0, icms = 0, ipi = 0, icmsSt = 0;
        for (Object o : itens) {
            ItemNotaTerceiros it = (ItemNotaTerceiros) o;
            produtos += valorItem(it);
            frete += v(it.getValorFrete());
            seguro += v(it.getVrSeguro());
            desp += v(it.getValorDespAcessoria());
            desconto += v(it.getValorDesconto());
            ItemNotaLivroFiscal lf = it.getItemNotaLivroFiscal();
            if (lf != null) {
                icms += v(lf.getVrIcms());
                // IPI is the sum of the industry and commerce values of the fiscal-book line; an
                // item without a fiscal-book line adds nothing to the taxes but still counts
                // toward products and charges.
                ipi += v(lf.getVrIpiIndustria()) + v(lf.getVrIpiComercio());
                icmsSt += v(lf.getVrIcmsSt());
            }
        }
        txtValorProdutos.setDouble(r(produtos));
        txtValorIcms.setDouble(r(icms));
        txtValorIpi.setDouble(r(ipi));
        txtValorIcmsSt.setDouble(r(icmsSt));
        // Example: products 1000.00, freight 50.00, discount 20.00 and IPI 100.00 with no other
        // charges give 1000 + 50 - 20 + 100 = 1130.00; ICMS is shown but never added.
        txtValorTotal.setDouble(r(produtos + frete + seguro + desp - desconto + ipi + icmsSt));
    }

    /**
     * Keeps the user's observation and (re)writes below it the tax summary of the items.
     */
    public void atualizarObservacoes(boolean atualizar) {
        if (!atualizar) {
            return;
        }
        String obs = txtObservacao.getText() != null ? txtObservacao.getText() : "";
        int i = obs.indexOf(INICIO_OBS);
        // Everything before the first marker is kept and trimmed; with no marker the whole text
        // counts as the user's. Example: "Pago" followed by an older summary becomes "Pago"
        // followed by a fresh summary line.
        String usuario = (i >= 0 ? obs.substring(0, i) : obs).trim();
        StringBuilder sb = new StringBuilder(usuario);
        if (sb.length() > 0) {
            sb.append('\n');
        }
        // The summary reads the formatted text of the total fields, so it reflects the last
        // calcularTotalizadoresItens call, which screenToCurrentObject makes just before.
        sb.append(INICIO_OBS).append(" ICMS: ").append(txtValorIcms.getText()).append("  IPI: ").append(txtValorIpi.getText())
                .append("  ICMS ST: ").append(txtValorIcmsSt.getText()).append("  Itens: ").append(pnlItens.getList().size());
        txtObservacao.setText(sb.toString());
    }

    /**
     * The items changed, so the installments generated before no longer match the invoice.
     */
    public void clearTitulos() {
        // Does nothing while no invoice is current; otherwise each installment group's title list
        // is emptied in place on the entity, while the groups themselves stay.
        NotaFiscalTerceiros vo = (NotaFiscalTerceiros) currentObject;
        if (vo != null) {
            for (InfPagamentoNfTerceiros inf : vo.getInfPagamentoNfTerceiros()) {
                inf.getTitulos().clear();
            }
        }
    }

    @Override
    public void afterShow() throws FrameDependenceException {
        try {
            List modelos = Service.simpleFindAll(DAOResolver.get("ModeloDocFiscal"), "codigo");
            List situacoes = Service.simpleFindAll(DAOResolver.get("SituacaoDocumento"), "codigo");
            // An empty list of either kind stops the frame from opening and shows the message.
            if (modelos.isEmpty() || situacoes.isEmpty()) {
                throw new FrameDependenceException("Primeiro, cadastre os Modelos de Documento Fiscal e as Situações de Documento.");
            }
            cmbModeloDocFiscal.setModel(new DefaultComboBoxModel(modelos.toArray()));
            cmbSituacaoDocumento.setModel(new DefaultComboBoxModel(situacoes.toArray()));
        } catch (ExceptionService ex) {
            throw new FrameDependenceException("Erro ao pesquisar os dados da nota: " + ex.getMessage());
        }
        if (StaticObjects.getOpcoesFaturamento() == null) {
            throw new FrameDependenceException(new LinkClass(OpcoesFaturamentoFrame.class).setTexto("Primeiro cadastre a Opcoes do Faturamento."));
        }
        // The item panel's own checks run last, so they are reached only once the header's
        // dependencies are met.
        pnlItens.afterShow();
    }

    @Override
    public void currentObjectToScreen() {
        NotaFiscalTerceiros vo = (NotaFiscalTerceiros) currentObject;
        if (vo == null) {
            return;
        }
        txtIdentificador.setLong(vo.getIdentificador());
        txtNumeroNota.setInteger(vo.getNumeroNota());
        txtSerie.setText(vo.getSerie());
        txtDataEmissao.setCurrentDate(vo.getDataEmissao());
        txtDataEntrada.setCurrentDate(vo.getDataEntrada());
        cmbModeloDocFiscal.setSelectedItem(vo.getModeloDocFiscal());
        cmbSituacaoDocumento.setSelectedItem(vo.getSituacaoDocumento());
        txtChaveNFe.setText(vo.getChaveNFE());
        ValoresNfTerceiros val = vo.getValoresNfTerceiros();
        // A missing ValoresNfTerceiros leaves the four charge fields empty.
        txtFrete.setDouble(val != null ? val.getValorFreteInf() : null);
        txtSeguro.setDouble(val != null ? val.getValorSeguroInf() : null);
        txtDespAcessorias.setDouble(val != null ? val.getValorDespAcessoriaInf() : null);
        txtDesconto.setDouble(val != null ? val.getValorDescontoInf() : null);
        txtObservacao.setText(vo.getObservacao());
        // The supplier is set before passarDadosItens and before the items are loaded, so the item
        // panel already has the partner and state when it receives them.
        setUnidadeFatFornecedor(vo.getUnidadeFatFornecedor());
        passarDadosItens();
        pnlItens.setList(new ArrayList(vo.getItemNotaTerceiros()));
        pnlItens.first();
        // Totals come from the entity's stored items as they are; no apportioning or tax
        // calculation happens on load.
        calcularTotalizadoresItens(vo.getItemNotaTerceiros());
    }

    @Override
    public void screenToCurrentObject() {
        // Builds on the loaded entity so fields and collections not on screen survive; only a new
        // invoice gets a fresh object.
        NotaFiscalTerceiros vo = currentObject != null ? (NotaFiscalTerceiros) currentObject : new NotaFiscalTerceiros();
        // Company and registration date are set only once, on an entity that has no company yet.
        if (vo.getEmpresa() == null) {
            vo.setEmpresa(StaticObjects.getLogedEmpresa());
            vo.setDataCadastro(new Date());
        }
        vo.setNumeroNota(txtNumeroNota.getInteger());
        vo.setSerie(txtSerie.getText());
        vo.setDataEmissao(txtDataEmissao.getCurrentDate());
        vo.setDataEntrada(txtDataEntrada.getCurrentDate());
        vo.setModeloDocFiscal((ModeloDocFiscal) cmbModeloDocFiscal.getSelectedItem());
        vo.setSituacaoDocumento((SituacaoDocumento) cmbSituacaoDocumento.getSelectedItem());
        vo.setChaveNFE(txtChaveNFe.getText());
        vo.setUnidadeFatFornecedor(unidadeFatFornecedor);
        vo.setUfPrestacao(pnlItens.getUfPrestacao());
        // Apportion, total and summarise run in this order because each step reads what the
        // previous one wrote, and the observation is copied only after its summary is regenerated.
        ratearValoresItens(false);
        calcularTotalizadoresItens(pnlItens.getList());
        atualizarObservacoes(true);
        vo.setObservacao(txtObservacao.getText());
        ValoresNfTerceiros val = vo.getValoresNfTerceiros() != null ? vo.getValoresNfTerceiros() : new ValoresNfTerceiros();
        val.setValorFreteInf(txtFrete.getDouble());
        val.setValorSeguroInf(txtSeguro.getDouble());
        val.setValorDespAcessoriaInf(txtDespAcessorias.getDouble());
        val.setValorDescontoInf(txtDesconto.getDouble());
        // The informed ICMS, IPI and total come from the freshly computed fields; ICMS ST is not
        // stored here.
        val.setValorIcmsInf(txtValorIcms.getDouble());
        val.setValorIpiInf(txtValorIpi.getDouble());
        val.setValorTotalInf(txtValorTotal.getDouble());
        vo.setValoresNfTerceiros(val);
        // The entity's item collection is refilled from the panel's list, with the back reference
        // set on each item; items removed in the panel are simply not re-added.
        vo.getItemNotaTerceiros().clear();
        for (Object o : pnlItens.getList()) {
            ItemNotaTerceiros it = (ItemNotaTerceiros) o;
            it.setNotaFiscalTerceiros(vo);
            vo.getItemNotaTerceiros().add(it);
        }
        // Runs after the informed values are set, recalculating the values object from the item
        // list and the entity's NotaTerceirosFreteCtrc collection.
        CoreUtilityFactory.getUtilityNotaFiscalTerceiros().calcularTotalizadores(val, vo.getItemNotaTerceiros(), vo.getNotaTerceirosFreteCtrc());
        vo.setNumeroItensInf(vo.getItemNotaTerceiros().size());
        // Assigned last, so a new invoice becomes the current object that isValidBeforeSave and
        // confirmAction read.
        currentObject = vo;
    }

    @Override
    public void newAction() {
        // With currentObject cleared, passarDadosItens treats the invoice as not manual and
        // clearTitulos does nothing.
        currentObject = null;
        unidadeFatFornecedor = null;
        txtDataEntrada.setCurrentDate(new Date());
        txtDataEmissao.setCurrentDate(new Date());
        pnlItens.setList(new ArrayList());
        enableDisableDados(true);
        passarDadosItens();
    }

    @Override
    public void clearScreen() {
        super.clearScreen();
        pnlItens.clearScreen();
    }

    @Override
    public CoreBaseDAO getDAO() {
        return DAOResolver.get("NotaFiscalTerceiros");
    }

    @Override
    public boolean isValidBeforeSave() {
        NotaFiscalTerceiros vo = (NotaFiscalTerceiros) currentObject;
        // Checks run in order and only the first failure is reported; the date comparison comes
        // after the entry-date check, so after is never called with a null entry date, and a
        // missing emission date passes.
        String erro = vo.getUnidadeFatFornecedor() == null ? "Informe o fornecedor."
                : vo.getNumeroNota() == null ? "Informe o número da nota."
                : vo.getDataEntrada() == null ? "Informe a data de entrada."
                : vo.getDataEmissao() != null && vo.getDataEmissao().after(vo.getDataEntrada()) ? "A data de emissão não pode ser posterior à entrada."
                : vo.getItemNotaTerceiros().isEmpty() ? "Informe ao menos um item." : null;
        if (erro != null) {
            DialogsHelper.showError(erro);
            return false;
        }
        return true;
    }

    /**
     * Saved with its accounting batch, requisition and releases.
     */
    @Override
    public void confirmAction() throws ExceptionService {
        try {
            // The saved entity returned by the utility replaces currentObject, so later edits
            // start from the stored state.
            currentObject = UtilNotaFiscalTerceiros.salvarNotaFiscalTerceiros((NotaFiscalTerceiros) currentObject);
        } catch (ExceptionService ex) {
            // ExceptionService passes through unchanged; any other exception is wrapped with its
            // message so callers handle a single type.
            throw ex;
        } catch (Exception ex) {
            throw new ExceptionService(ex.getMessage(), ex);
        }
    }

    private static double v(Double d) {
        return d != null ? d : 0.0;
    }

    private static double r(double d) {
        return Math.round(d * 100) / 100.0;
    }

    private static boolean sim(Short s) {
        // Only the value 1 counts as set; null or any other number means the item does not keep
        // its own value.
        return s != null && s == 1;
    }
}
