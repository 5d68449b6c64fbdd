/*
 * Edits one purchase order in a tabbed form: header, items (delegated to ItemOrdemCompraFrame,
 * which gets this frame back), order-level accessory values, read-only totals and a preview table
 * of installments. currentObjectToScreen moves data from the order to the fields, and
 * screenToCurrentObject moves it back. Totals are always recomputed from the items and never
 * typed. The Ratear button spreads the order's freight, insurance, discount and expenses onto the
 * items, recalculates each item's taxes, and then refreshes the totals and the item display. Every
 * totals recalculation clears the installment table, so installments must be generated after the
 * totals are final.
 */
package mentor.gui.frame.suprimentos.ordemcompra;

import com.touchcomp.basementor.model.vo.Empresa;
import com.touchcomp.basementor.model.vo.ItemOrdemCompra;
import com.touchcomp.basementor.model.vo.ItemOrdemCompraLivroFiscal;
import com.touchcomp.basementor.model.vo.OrdemCompra;
import com.touchcomp.basementor.model.vo.UnidadeFatFornecedor;
import com.touchcomp.basementor.model.vo.UnidadeFederativa;

import contato.dialog.ContatoDialogsHelper;
import contato.swing.ContatoButton;
import contato.swing.ContatoDateTextField;
import contato.swing.ContatoDoubleTextField;
import contato.swing.ContatoLabel;
import contato.swing.ContatoPanel;
import contato.swing.ContatoShortTextField;
import contato.swing.ContatoTabbedPane;
import contato.swing.ContatoTextArea;
import contato.swing.ContatoTextField;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

import mentor.exception.FrameDependenceException;
import mentor.gui.components.swing.DataCadastroTextField;
import mentor.gui.components.swing.IdentificadorTextField;
import mentor.gui.components.swing.entityfinder.SearchEntityFrame;
import mentor.gui.frame.BasePanel;
import mentor.service.StaticObjects;

import mentorcore.dao.CoreBaseDAO;
import mentorcore.dao.CoreDAOFactory;
import mentorcore.dao.DAOResolver;
import mentorcore.exceptions.ExceptionService;
import mentorcore.utilities.CoreUtilityFactory;

/**
 * Purchase order (OrdemCompra): supplier billing unit, dates, accessory values of the order
 * (freight, insurance, discount and expenses, shared among the items that do not carry their own),
 * the items (ItemOrdemCompraFrame), the order totals and the planned payment installments.
 */
public class OrdemCompraFrame extends BasePanel {

    private final IdentificadorTextField txtIdentificador = new IdentificadorTextField();
    private final DataCadastroTextField txtDataCadastro = new DataCadastroTextField();
    private final ContatoTextField txtEmpresa = new ContatoTextField();
    private final ContatoDateTextField txtDataEmissao = new ContatoDateTextField();
    private final ContatoDateTextField txtDataPrevisaoEntrega = new ContatoDateTextField();
    private final SearchEntityFrame pnlUnidadeFatFornecedor = new SearchEntityFrame();
    private final ContatoTextArea txtObservacao = new ContatoTextArea();
    private final ContatoDoubleTextField txtValorFrete = new ContatoDoubleTextField(2);
    private final ContatoDoubleTextField txtValorSeguro = new ContatoDoubleTextField(2);
    private final ContatoDoubleTextField txtValorDesconto = new ContatoDoubleTextField(2);
    private final ContatoDoubleTextField txtValorDespAcessoria = new ContatoDoubleTextField(2);
    private final ContatoButton btnRatear = new ContatoButton();
    private final ContatoDoubleTextField txtValorProdutos = new ContatoDoubleTextField(2);
    private final ContatoDoubleTextField txtTotalDesconto = new ContatoDoubleTextField(2);
    private final ContatoDoubleTextField txtTotalAcessorios = new ContatoDoubleTextField(2);
    private final ContatoDoubleTextField txtValorIpi = new ContatoDoubleTextField(2);
    private final ContatoDoubleTextField txtValorIcmsSt = new ContatoDoubleTextField(2);
    private final ContatoDoubleTextField txtValorTotal = new ContatoDoubleTextField(2);
    private final ContatoShortTextField txtNrParcelas = new ContatoShortTextField();
    private final ContatoShortTextField txtDiasEntreParcelas = new ContatoShortTextField();
    private final ContatoButton btnGerarTitulos = new ContatoButton();
    /**
     * Preview rows produced only by gerarTitulos. screenToCurrentObject stores just the
     * installment count and spacing, not these rows.
     */
    private final DefaultTableModel titulosModel = new DefaultTableModel(new String[]{"Parcela", "Vencimento", "Valor"}, 0) {
        @Override
        public boolean isCellEditable(int row, int column) {
            return false;
        }
    };
    private final ItemOrdemCompraFrame pnlItens = new ItemOrdemCompraFrame();

    public OrdemCompraFrame() {
        initComponents();
        // Hands the item panel a reference to this frame. The public methods here (totals,
        // apportionment, supplier lock) are the entry points it can use.
        pnlItens.setOrdemCompraFrame(this);
        pnlUnidadeFatFornecedor.setBaseDAO(CoreDAOFactory.getInstance().getDAOUnidadeFatFornecedor());
        pnlUnidadeFatFornecedor.getLblCustom().setText("Fornecedor (Unidade de Faturamento)");
        // These fields are filled only by calcularTotalizadoresItens, so the user cannot type
        // them.
        for (ContatoDoubleTextField t : new ContatoDoubleTextField[]{txtValorProdutos, txtTotalDesconto, txtTotalAcessorios, txtValorIpi, txtValorIcmsSt, txtValorTotal}) {
            t.setReadOnly();
        }
        txtIdentificador.setReadOnly();
        txtDataCadastro.setReadOnly();
        txtEmpresa.setReadOnly();
        btnRatear.addActionListener(e -> ratearValoresOrdem());
        btnGerarTitulos.addActionListener(e -> gerarTitulos());
    }

    private void initComponents() {
        setLayout(new GridBagLayout());
        ContatoPanel pnlCabecalho = new ContatoPanel();
        pnlCabecalho.setLayout(new GridBagLayout());
        txtEmpresa.setColumns(30);
        txtObservacao.setRows(3);
        txtObservacao.setColumns(50);
        // addCampo puts the caption at row y and the field at y+1, so each labelled field takes
        // two grid rows. That is why the header rows jump 0, 2, 4, 5.
        addCampo(pnlCabecalho, 0, 0, "Identificador", txtIdentificador);
        addCampo(pnlCabecalho, 1, 0, "Data Cadastro", txtDataCadastro);
        addCampo(pnlCabecalho, 2, 0, "Empresa", txtEmpresa);
        addCampo(pnlCabecalho, 0, 2, "Data Emissão", txtDataEmissao);
        addCampo(pnlCabecalho, 1, 2, "Previsão Entrega", txtDataPrevisaoEntrega);
        // The supplier search panel brings its own caption (set in the constructor through
        // getLblCustom), so it is added directly and spans the three header columns.
        GridBagConstraints gbc = constraints(0, 4);
        gbc.gridwidth = 3;
        pnlCabecalho.add(pnlUnidadeFatFornecedor, gbc);
        addCampo(pnlCabecalho, 0, 5, "Observação", new JScrollPane(txtObservacao), 3);

        ContatoPanel pnlAcessorios = new ContatoPanel();
        pnlAcessorios.setLayout(new GridBagLayout());
        addCampo(pnlAcessorios, 0, 0, "Vr. Frete", txtValorFrete);
        addCampo(pnlAcessorios, 1, 0, "Vr. Seguro", txtValorSeguro);
        addCampo(pnlAcessorios, 2, 0, "Vr. Desconto", txtValorDesconto);
        addCampo(pnlAcessorios, 3, 0, "Vr. Desp. Acessórias", txtValorDespAcessoria);
        btnRatear.setText("Ratear nos Itens");
        // Row 1 is the row of the input fields, whose captions sit on row 0, so the button lines
        // up with the inputs.
        pnlAcessorios.add(btnRatear, constraints(4, 1));

        ContatoPanel pnlTotais = new ContatoPanel();
        pnlTotais.setLayout(new GridBagLayout());
        addCampo(pnlTotais, 0, 0, "Vr. Produtos", txtValorProdutos);
        addCampo(pnlTotais, 1, 0, "Vr. Descontos", txtTotalDesconto);
        addCampo(pnlTotais, 2, 0, "Vr. Frete/Seguro/Desp.", txtTotalAcessorios);
        addCampo(pnlTotais, 3, 0, "Vr. IPI", txtValorIpi);
        addCampo(pnlTotais, 4, 0, "Vr. ICMS ST", txtValorIcmsSt);
        addCampo(pnlTotais, 5, 0, "Vr. Total", txtValorTotal);

        ContatoPanel pnlTitulos = new ContatoPanel();
        pnlTitulos.setLayout(new GridBagLayout());
        addCampo(pnlTitulos, 0, 0, "Nr. Parcelas", txtNrParcelas);
        addCampo(pnlTitulos, 1, 0, "Dias entre Parcelas", txtDiasEntreParcelas);
        btnGerarTitulos.setText("Gerar Parcelas");
        pnlTitulos.add(btnGerarTitulos, constraints(2, 1));
        JScrollPane scrollTitulos = new JScrollPane(new JTable(titulosModel));
        scrollTitulos.setPreferredSize(new Dimension(450, 150));
        gbc = constraints(0, 2);
        gbc.gridwidth = 3;
        pnlTitulos.add(scrollTitulos, gbc);

        ContatoTabbedPane tabs = new ContatoTabbedPane();
        tabs.addTab("Ordem de Compra", pnlCabecalho);
        tabs.addTab("Itens", pnlItens);
        tabs.addTab("Valores Acessórios", pnlAcessorios);
        tabs.addTab("Totais", pnlTotais);
        tabs.addTab("Parcelas", pnlTitulos);
        gbc = constraints(0, 0);
        gbc.fill = GridBagConstraints.BOTH;
        gbc.weightx = 1;
        gbc.weighty = 1;
        add(tabs, gbc);
    }

    /**
     * A new GridBagConstraints is made on every call, so callers can change gridwidth or fill
     * without affecting other components.
     */
    private static GridBagConstraints constraints(int x, int y) {
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.gridx = x;
        gbc.gridy = y;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        gbc.insets = new Insets(3, 5, 0, 5);
        return gbc;
    }

    private void addCampo(ContatoPanel panel, int x, int y, String titulo, Component campo) {
        addCampo(panel, x, y, titulo, campo, 1);
    }

    /**
     * largura only widens the field. The caption always takes a single column.
     */
    private void addCampo(ContatoPanel panel, int x, int y, String titulo, Component campo, int largura) {
        ContatoLabel lbl = new ContatoLabel();
        lbl.setText(titulo);
        panel.add(lbl, constraints(x, y));
        GridBagConstraints gbc = constraints(x, y + 1);
        gbc.gridwidth = largura;
        // Numeric, short and date fields get a fixed 110x18 preferred and minimum size so the
        // layout does not shrink them. Other components keep their own sizes.
        if (campo instanceof ContatoDoubleTextField || campo instanceof ContatoShortTextField || campo instanceof ContatoDateTextField) {
            campo.setPreferredSize(new Dimension(110, 18));
            campo.setMinimumSize(new Dimension(110, 18));
        }
        panel.add(campo, gbc);
    }

    public UnidadeFatFornecedor getUnidadeFatFornecedor() {
        return (UnidadeFatFornecedor) pnlUnidadeFatFornecedor.getCurrentObject();
    }

    /** Locks (false) or releases (true) the supplier, which the items' taxes depend on. */
    public void enableDisableFields(boolean enable) {
        if (enable) {
            pnlUnidadeFatFornecedor.setReadWrite();
        } else {
            pnlUnidadeFatFornecedor.setReadOnly();
        }
    }

    public void clearTitulos() {
        titulosModel.setRowCount(0);
    }

    /**
     * Order totals from the items: products, discounts, freight + insurance + expenses, IPI, ICMS
     * ST and the items' totals. The planned installments are cleared, as they no longer match.
     */
    public void calcularTotalizadoresItens(List itens) {
        // Each nullable Double is read through v, where null counts as 0, so an item with missing
        // values adds nothing instead of failing on unboxing. Each sum is rounded only once, when
        // shown.
        double produtos = 0, desconto = 0, acessorios = 0, ipi = 0, st = 0, total = 0;
        if (itens != null) {
            for (Object o : itens) {
                ItemOrdemCompra i = (ItemOrdemCompra) o;
                produtos += v(i.getVrProduto()) + v(i.getVrServico());
                desconto += v(i.getValorDesconto());
                acessorios += v(i.getValorFrete()) + v(i.getVrSeguro()) + v(i.getValorDespAcessoria());
                // IPI, ICMS ST and the item total come only from the item's fiscal record. For
                // example, an item with product value 100 and no fiscal record gives Vr. Produtos
                // 100 but Vr. Total 0.
                ItemOrdemCompraLivroFiscal lf = i.getItemOrdemCompraLF();
                if (lf != null) {
                    ipi += v(lf.getVrIpiIndustria());
                    st += v(lf.getVrIcmsSt());
                    total += v(lf.getValorTotal());
                }
            }
        }
        txtValorProdutos.setDouble(arred(produtos));
        txtTotalDesconto.setDouble(arred(desconto));
        txtTotalAcessorios.setDouble(arred(acessorios));
        txtValorIpi.setDouble(arred(ipi));
        txtValorIcmsSt.setDouble(arred(st));
        txtValorTotal.setDouble(arred(total));
        // Any installments already generated were based on the old total, so they are dropped.
        clearTitulos();
    }

    /**
     * Shares the order's freight, insurance, discount and expenses among the items that do not
     * inform their own (flag not 1), in proportion to their product value (the last item takes the
     * rounding rest), sets each value's percentage of the product value and recalculates the items'
     * taxes.
     */
    public void ratearValoresAcessorios(List itens) {
        // A null or empty list changes nothing, and no taxes are recalculated.
        if (itens == null || itens.isEmpty()) {
            return;
        }
        // The product value is rebuilt first, as quantity times unit price rounded to cents,
        // because ratear uses it as the weight of each share. For example, 2.5 × 4.00 gives 10.00.
        for (Object o : itens) {
            ItemOrdemCompra i = (ItemOrdemCompra) o;
            i.setVrProduto(arred(v(i.getQuantidadeTotal()) * v(i.getValorUnitario())));
        }
        // The second argument selects the kind of value, and it must match the flag and switch
        // cases in ratear.
        ratear(itens, 0, v(txtValorFrete.getDouble()));
        ratear(itens, 1, v(txtValorSeguro.getDouble()));
        ratear(itens, 2, v(txtValorDesconto.getDouble()));
        ratear(itens, 3, v(txtValorDespAcessoria.getDouble()));
        Empresa empresa = StaticObjects.getLogedEmpresa();
        // The company's state is taken through a chain of null checks. If any link is missing,
        // null is passed to the tax calculation.
        UnidadeFederativa ufEmpresa = empresa != null && empresa.getPessoa() != null && empresa.getPessoa().getEndereco() != null
                && empresa.getPessoa().getEndereco().getCidade() != null ? empresa.getPessoa().getEndereco().getCidade().getUf() : null;
        // Taxes are recalculated only after all four apportionments, so they see the new freight,
        // insurance, discount and expense values.
        for (Object o : itens) {
            CoreUtilityFactory.getUtilityOrdemCompra().calcularImpostosFiscaisItOrdemCompra((ItemOrdemCompra) o, getUnidadeFatFornecedor(),
                    ufEmpresa, StaticObjects.getEmpresaContabil());
        }
    }

    /** tipo: 0 freight, 1 insurance, 2 discount, 3 expenses. */
    private void ratear(List itens, int tipo, double valor) {
        // An item takes part when its own-value flag for this kind is null or anything other than
        // 1. The base sums the product values of the items that take part.
        List<ItemOrdemCompra> elegiveis = new ArrayList<>();
        double base = 0;
        for (Object o : itens) {
            ItemOrdemCompra i = (ItemOrdemCompra) o;
            Short proprio = tipo == 0 ? i.getFreteItem() : tipo == 1 ? i.getSeguroItem() : tipo == 2 ? i.getDescontoItem() : i.getDespAcessItem();
            if (proprio == null || proprio != 1) {
                elegiveis.add(i);
                base += v(i.getVrProduto());
            }
        }
        double distribuido = 0;
        // Worked example: a value of 10 over three eligible items worth 100 each gives a base of
        // 300. The first two items get arred(10*100/300) = 3.33 each, and the last gets arred(10 -
        // 6.66) = 3.34, so the shares add up exactly to 10. With a base of 0 the value is split
        // evenly instead. With no eligible items the loop does not run and the value lands
        // nowhere.
        for (int k = 0; k < elegiveis.size(); k++) {
            ItemOrdemCompra i = elegiveis.get(k);
            // A value of 0 still writes 0 into every eligible item, clearing any share it had
            // before.
            double parte = k == elegiveis.size() - 1 ? arred(valor - distribuido)
                    : (base > 0 ? arred(valor * v(i.getVrProduto()) / base) : arred(valor / elegiveis.size()));
            distribuido += parte;
            // The share is turned into a percentage of the item's product value, e.g. 3.33 on 100
            // gives 3.33. It is 0 when the product value is zero or null.
            Double perc = v(i.getVrProduto()) > 0 ? arred(parte * 100 / i.getVrProduto()) : 0.0;
            switch (tipo) {
                case 0:
                    i.setValorFrete(parte);
                    i.setPercFrete(perc);
                    break;
                case 1:
                    i.setVrSeguro(parte);
                    i.setPercSeguro(perc);
                    break;
                case 2:
                    i.setValorDesconto(parte);
                    i.setPercDesconto(perc);
                    break;
                default:
                    i.setValorDespAcessoria(parte);
                    i.setPercDespesaAcessoria(perc);
                    break;
            }
        }
    }

    /**
     * The order of steps matters: apportion, then totals from the changed items, then put the list
     * back into the item panel, and finally redisplay the item being shown so its form reflects
     * the new values.
     */
    private void ratearValoresOrdem() {
        List itens = pnlItens.getList();
        if (itens == null || itens.isEmpty()) {
            ContatoDialogsHelper.showError("Primeiro, informe os itens da Ordem de Compra!");
            return;
        }
        ratearValoresAcessorios(itens);
        calcularTotalizadoresItens(itens);
        pnlItens.setList(itens);
        if (pnlItens.getCurrentObject() != null) {
            pnlItens.currentObjectToScreen();
        }
    }

    /**
     * Splits the order total into the given number of installments (default 1), due every given
     * number of days (default 30) after the issue date; the last one takes the rounding rest.
     */
    private void gerarTitulos() {
        // The table is cleared before the checks, so a refused generation leaves no stale rows
        // behind.
        clearTitulos();
        double total = v(txtValorTotal.getDouble());
        if (total <= 0) {
            ContatoDialogsHelper.showError("A Ordem de Compra não possui valor total para gerar parcelas!");
            return;
        }
        // A missing or non-positive count falls back to 1 installment, and a missing or
        // non-positive spacing falls back to 30 days.
        int nr = txtNrParcelas.getShort() != null && txtNrParcelas.getShort() > 0 ? txtNrParcelas.getShort() : 1;
        int dias = txtDiasEntreParcelas.getShort() != null && txtDiasEntreParcelas.getShort() > 0 ? txtDiasEntreParcelas.getShort() : 30;
        Calendar venc = Calendar.getInstance();
        venc.setTime(txtDataEmissao.getCurrentDate() != null ? txtDataEmissao.getCurrentDate() : new Date());
        // The date is advanced before each row, so the first due date is one interval after issue.
        // Example: total 100 in 3 installments every 30 days from 01/03 gives 33.33 on 31/03,
        // 33.33 on 30/04, and arred(100 - 66.66) = 33.34 on 30/05.
        double parcela = arred(total / nr);
        SimpleDateFormat df = new SimpleDateFormat("dd/MM/yyyy");
        for (int p = 1; p <= nr; p++) {
            venc.add(Calendar.DAY_OF_MONTH, dias);
            double valor = p == nr ? arred(total - parcela * (nr - 1)) : parcela;
            titulosModel.addRow(new Object[]{p + "/" + nr, df.format(venc.getTime()), valor});
        }
    }

    @Override
    public void currentObjectToScreen() {
        // With no current order, the fields are left as they are.
        OrdemCompra vo = (OrdemCompra) currentObject;
        if (vo == null) {
            return;
        }
        txtIdentificador.setLong(vo.getIdentificador());
        txtDataCadastro.setCurrentDate(vo.getDataCadastro());
        txtEmpresa.setText(vo.getEmpresa() != null && vo.getEmpresa().getPessoa() != null ? vo.getEmpresa().getPessoa().getNome() : "");
        txtDataEmissao.setCurrentDate(vo.getDataEmissao());
        txtDataPrevisaoEntrega.setCurrentDate(vo.getDataPrevisaoEntrega());
        pnlUnidadeFatFornecedor.setAndShowCurrentObject(vo.getUnidadeFatFornecedor());
        txtObservacao.setText(vo.getObservacao());
        txtValorFrete.setDouble(vo.getValorFrete());
        txtValorSeguro.setDouble(vo.getValorSeguro());
        txtValorDesconto.setDouble(vo.getValorDesconto());
        txtValorDespAcessoria.setDouble(vo.getValorDespAcessoria());
        txtNrParcelas.setShort(vo.getNrParcelas());
        txtDiasEntreParcelas.setShort(vo.getDiasEntreParcelas());
        // The item panel works on a new list copied from the order's collection.
        // screenToCurrentObject rebuilds the collection from that list.
        List itens = new ArrayList(vo.getItemOrdemCompra());
        pnlItens.setList(itens);
        // When the order has items, the first one is loaded into the item form.
        if (!itens.isEmpty()) {
            pnlItens.setCurrentObject(itens.get(0));
            pnlItens.setCurrentIndex(0);
            pnlItens.currentObjectToScreen();
        }
        // Totals are recomputed from the items rather than taken from the order's stored totals,
        // which also clears the installment preview.
        calcularTotalizadoresItens(itens);
    }

    @Override
    public void screenToCurrentObject() {
        // The current order is reused so that fields not on screen survive. A new order is created
        // only when there is none.
        OrdemCompra vo = currentObject instanceof OrdemCompra ? (OrdemCompra) currentObject : new OrdemCompra();
        vo.setIdentificador(txtIdentificador.getLong());
        // A missing registration date defaults to now.
        vo.setDataCadastro(txtDataCadastro.getCurrentDate() != null ? txtDataCadastro.getCurrentDate() : new Date());
        // The company and user are filled only when they are still empty, so later edits never
        // replace them.
        if (vo.getEmpresa() == null) {
            vo.setEmpresa(StaticObjects.getLogedEmpresa());
        }
        if (vo.getUsuario() == null) {
            vo.setUsuario(StaticObjects.getUsuario());
        }
        vo.setDataEmissao(txtDataEmissao.getCurrentDate());
        vo.setDataPrevisaoEntrega(txtDataPrevisaoEntrega.getCurrentDate());
        vo.setUnidadeFatFornecedor(getUnidadeFatFornecedor());
        vo.setObservacao(txtObservacao.getText());
        vo.setValorFrete(txtValorFrete.getDouble());
        vo.setValorSeguro(txtValorSeguro.getDouble());
        vo.setValorDesconto(txtValorDesconto.getDouble());
        vo.setValorDespAcessoria(txtValorDespAcessoria.getDouble());
        vo.setNrParcelas(txtNrParcelas.getShort());
        vo.setDiasEntreParcelas(txtDiasEntreParcelas.getShort());
        // The stored totals are copied from the computed read-only fields, so
        // calcularTotalizadoresItens must have run for them to be current.
        vo.setValorProdutos(txtValorProdutos.getDouble());
        vo.setValorIpi(txtValorIpi.getDouble());
        vo.setValorIcmsSt(txtValorIcmsSt.getDouble());
        vo.setValorTotal(txtValorTotal.getDouble());
        // The collection is emptied and refilled from the panel's list, with each item pointing
        // back to this order. This way, items removed in the panel leave the order and the list
        // order is kept.
        vo.getItemOrdemCompra().clear();
        for (Object o : pnlItens.getList()) {
            ItemOrdemCompra item = (ItemOrdemCompra) o;
            item.setOrdemCompra(vo);
            vo.getItemOrdemCompra().add(item);
        }
        currentObject = vo;
    }

    @Override
    public boolean isValidBeforeSave() {
        // This relies on screenToCurrentObject having already set currentObject. The checks run in
        // order, and the first one that fails shows its message and blocks the save.
        OrdemCompra vo = (OrdemCompra) currentObject;
        if (vo.getUnidadeFatFornecedor() == null) {
            ContatoDialogsHelper.showError("Informe o Fornecedor da Ordem de Compra!");
            return false;
        }
        if (vo.getDataEmissao() == null) {
            ContatoDialogsHelper.showError("Informe a Data de Emissão!");
            txtDataEmissao.requestFocus();
            return false;
        }
        // The delivery forecast is optional, but when it is given it may not fall before the issue
        // date.
        if (vo.getDataPrevisaoEntrega() != null && vo.getDataPrevisaoEntrega().before(vo.getDataEmissao())) {
            ContatoDialogsHelper.showError("A Previsão de Entrega não pode ser anterior à Data de Emissão!");
            return false;
        }
        if (vo.getItemOrdemCompra().isEmpty()) {
            ContatoDialogsHelper.showError("Informe os itens da Ordem de Compra!");
            return false;
        }
        // A toolbar state other than 0 means an item is still being edited, and saving is refused
        // until that edit is confirmed or cancelled.
        if (pnlItens.getToolBarItemOrdemCompra().getState() != 0) {
            ContatoDialogsHelper.showError("Confirme ou cancele o item em edição antes de salvar a Ordem de Compra!");
            return false;
        }
        return true;
    }

    @Override
    public void newAction() throws ExceptionService {
        // A new order starts with today's registration and issue dates, the logged company's name,
        // and an unlocked supplier.
        super.newAction();
        txtDataCadastro.setCurrentDate(new Date());
        txtDataEmissao.setCurrentDate(new Date());
        txtEmpresa.setText(StaticObjects.getLogedEmpresa().getPessoa().getNome());
        enableDisableFields(true);
    }

    @Override
    public void editAction() throws ExceptionService {
        super.editAction();
        // The supplier is unlocked only while there are no items. Once items exist their taxes
        // depend on it, so it stays locked.
        enableDisableFields(pnlItens.getList() == null || pnlItens.getList().isEmpty());
    }

    @Override
    public void clearScreen() {
        super.clearScreen();
        // The item panel gets a fresh empty list and no current item, and the installment preview
        // is emptied as well.
        pnlItens.setList(new ArrayList());
        pnlItens.setCurrentObject(null);
        pnlItens.clearScreen();
        clearTitulos();
    }

    @Override
    public void afterShow() throws FrameDependenceException {
        super.afterShow();
        // Forwards the call so the item panel runs its own setup when the frame is shown.
        pnlItens.afterShow();
    }

    @Override
    public CoreBaseDAO getDAO() {
        // The DAO is looked up by entity name.
        return DAOResolver.get("OrdemCompra");
    }

    @Override
    public void getFirstFocus() {
        txtDataEmissao.requestFocus();
    }

    /**
     * Treats a null value as 0 in every calculation in this frame.
     */
    private static double v(Double d) {
        return d != null ? d : 0.0;
    }

    /**
     * Rounds to two decimals with Math.round, e.g. 1.236 becomes 1.24 and 1.234 becomes 1.23.
     */
    private static double arred(double d) {
        return Math.round(d * 100.0) / 100.0;
    }
}
