package mentor.gui.frame.fiscal.notafiscalterceiros;
import com.touchcomp.basementor.model.vo.GradeItemNotaFiscalPropria;
import com.touchcomp.basementor.model.vo.GradeItemNotaTerceiros;
import com.touchcomp.basementor.model.vo.IncidenciaIcms;
import com.touchcomp.basementor.model.vo.IncidenciaIpi;
import com.touchcomp.basementor.model.vo.IncidenciaPisCofins;
import com.touchcomp.basementor.model.vo.ItemNotaTerceiros;
import com.touchcomp.basementor.model.vo.ItemUnidadeMedida;
import com.touchcomp.basementor.model.vo.LancCtoItemNota;
import com.touchcomp.basementor.model.vo.LancamentoCentroCusto;
import com.touchcomp.basementor.model.vo.ModalidadeIcms;
import com.touchcomp.basementor.model.vo.ModalidadeIcmsSt;
import com.touchcomp.basementor.model.vo.ModeloFiscal;
import com.touchcomp.basementor.model.vo.Produto;
import com.touchcomp.basementor.model.vo.SituacaoDocumento;
import com.touchcomp.basementorservice.helpers.impl.produto.HelperProduto;
import com.touchcomp.basementortools.tools.formatter.ToolFormatter;
import com.touchcomp.basementortools.tools.methods.ToolMethods;

import contato.controller.type.ContatoAfterDelete;
import contato.controller.type.ContatoBeforeConfirm;
import contato.controller.type.ContatoBeforeEdit;
import contato.controller.type.ContatoCancel;
import contato.controller.type.ContatoEdit;
import contato.controller.type.ContatoNew;
import contato.interfaces.ContatoControllerSubResourceInterface;
import contato.swing.ContatoButton;
import contato.swing.ContatoCheckBox;
import contato.swing.ContatoComboBox;
import contato.swing.ContatoDoubleTextField;
import contato.swing.ContatoTable;
import contato.swing.ContatoTextField;
import contato.swing.ContatoToolbarItens;
import contato.swing.table.column.ContatoButtonColumn;
import contato.swing.table.column.ContatoButtonColumnListener;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import javax.swing.DefaultComboBoxModel;
import mentor.gui.components.swing.entityfinder.SearchEntityFrame;
import mentor.gui.controller.type.AfterShow;
import mentor.gui.dialogs.DialogsHelper;
import mentor.gui.frame.BasePanel;
import mentor.gui.frame.dadosbasicos.centrocusto.centrocustomodel.LancCtoCustoInfColunmModel;
import mentor.gui.frame.fiscal.notafiscal.model.LancCtoCustoInfTableModel;
import mentor.gui.frame.fiscal.notafiscal.model.LancCtoGerSaiColunmModel;
import mentor.gui.frame.fiscal.notafiscal.model.LancCtoGerSaiTableModel;
import mentor.service.StaticObjects;
import mentorcore.exceptions.ExceptionService;

public class ItemNotaTerceirosFrame extends BasePanel implements AfterShow, FocusListener, ActionListener, ItemListener, ContatoNew, ContatoEdit, ContatoControllerSubResourceInterface,
        ContatoBeforeConfirm, ContatoAfterDelete, ContatoCancel, ContatoBeforeEdit {

    private Produto produto;
    private NotaFiscalTerceirosFrame notaFiscalPropriaFrame;
    private SituacaoDocumento situacaoDoc;
    private String serieNota;
    private Integer nrNota;
    private Date dataMovimento;
    private IncidenciaIcms incidenciaIcms;
    private IncidenciaIpi incidenciaIpi;
    private IncidenciaPisCofins incidenciaPisCofins;
    private ModalidadeIcms modalidadeIcms;
    private ModalidadeIcmsSt modalidadeIcmsSt;

    private ContatoButton btnAtualizar;
    private ContatoButton btnRecarregar;
    private ContatoCheckBox chcNaoCalcularIcms;
    private ContatoCheckBox chcNaoCalcularIpi;
    private ContatoCheckBox chcNaoCalcularPisCofins;
    private ContatoCheckBox chcNaoRatearFreteCte;
    private ContatoComboBox cmbModalidadeBCIcmsSt;
    protected ContatoComboBox cmbModeloFiscal;
    protected ContatoComboBox cmbUnidadeMedida;
    private ContatoToolbarItens contatoToolbarItens1;
    private SearchEntityFrame pnlCentroEstoque;
    private ContatoTable tblGradesProduto;
    private ContatoTable tblLancCtoCustoEntrada;
    private ContatoTable tblLancCtoCustoGerSaida;
    private ContatoDoubleTextField txtAliquotaICMS;
    private ContatoDoubleTextField txtAliquotaICMSSimples;
    private ContatoDoubleTextField txtAliquotaIcmsSt;
    private ContatoDoubleTextField txtBCCalculoICMS;
    private ContatoDoubleTextField txtBCCalculoICMSST;
    private ContatoDoubleTextField txtDescPadraoIcmsSt;
    private ContatoDoubleTextField txtFatorConversao;
    private ContatoTextField txtIncidenciaICMS;
    private ContatoTextField txtIncidenciaIPI;
    private ContatoTextField txtIncidenciaPisCofins;
    private ContatoDoubleTextField txtIndAltIcmsSt;
    private ContatoTextField txtModalidadeBaseCalculo;
    private ContatoDoubleTextField txtPercDiferimento;
    private ContatoDoubleTextField txtPercRedBCICMS;
    private ContatoDoubleTextField txtValorICMS;
    private ContatoDoubleTextField txtValorICMSST;
    private ContatoDoubleTextField txtValorICMSSimples;
    private ContatoDoubleTextField txtValorProduto;
    private ContatoDoubleTextField txtValorServico;

    @Override
    public void beforeEdit() throws ExceptionService {
        ItemNotaTerceiros in = (ItemNotaTerceiros) currentObject;
        if (in.getProduto().getTipoProduto() == 1) {
            txtValorServico.setEnabled(true);
            txtValorProduto.setEnabled(false);
        } else {
            txtValorServico.setEnabled(false);
            txtValorProduto.setEnabled(true);
        }
        habilitarDadosFornecedorEPP();
        habilitarCampos();
        processarModeloFiscal();
        enableIpi((in.getNaoCalcularIpi() != null) && in.getNaoCalcularIpi() == 1);
        enableIcms(in.getNaoCalcularIcms() != null && in.getNaoCalcularIcms() == 1, in.getIncidenciaIcms());
        enablePisCofins(in.getNaoCalcularPisCofins() != null && in.getNaoCalcularPisCofins() == 1);
        if ((in.getIdentificador() != null) && (in.getIdentificador() > 0)) {
            if (in.getNaturezaOperacao() != null && (in.getNaturezaOperacao().getTipoEstoque() == 4 || in.getNaturezaOperacao().getTipoEstoque() == 5 || in.getNaturezaOperacao().getTipoEstoque() == 6)) {
                DialogsHelper.showInfo("Nao e possivel editar alguns dados do item, pois o mesmo foi gerado a partir de uma entrada de industrializacao!");
                enableDisableDadosItem();
            }
        }
        processSituacaoDocumento();
        chcNaoCalcularIpi.setEnabled(true);
        chcNaoCalcularIpi.setReadWrite();
        chcNaoCalcularIcms.setEnabled(true);
        chcNaoCalcularIcms.setReadWrite();
        chcNaoCalcularPisCofins.setEnabled(true);
        chcNaoCalcularPisCofins.setReadWrite();
        chcNaoRatearFreteCte.setEnabled(true);
        chcNaoRatearFreteCte.setReadWrite();
        chcNaoRatearFreteCte.updateEnable();
        btnAtualizar.setEnabled(true);
        btnRecarregar.setEnabled(true);
        if ((in.getIdentificador() != null) && (in.getIdentificador() > 0)) {
            pnlCentroEstoque.putClientProperty("ACCESS", 0);
        } else {
            pnlCentroEstoque.putClientProperty("ACCESS", 1);
            pnlCentroEstoque.manageStateComponents();
        }
        setPercentualDescontoValoresAcessorios();
    }

    public Produto getProduto() {
        return produto;
    }

    public void setProduto(Produto produto) {
        ((LancCtoCustoInfColunmModel) tblLancCtoCustoEntrada.getColumnModel()).setProduto(produto);
        this.produto = produto;
    }

    private void valoresDadosIcmsSt() {
        txtBCCalculoICMSST.setDouble((txtBCCalculoICMS.getDouble() * txtIndAltIcmsSt.getDouble()) - (txtBCCalculoICMS.getDouble() * (txtDescPadraoIcmsSt.getDouble() / 100)));
        txtValorICMSST.setDouble((txtBCCalculoICMSST.getDouble() * (txtAliquotaIcmsSt.getDouble() / 100)) - txtValorICMS.getDouble());
        if (txtValorICMSST.getDouble() < 0) {
            txtValorICMSST.clear();
        }
    }

    public SituacaoDocumento getSituacaoDoc() {
        return situacaoDoc;
    }

    public void setSituacaoDocumento(SituacaoDocumento situacaoDocumento) {
        this.situacaoDoc = situacaoDocumento;
    }

    public String getSerieNota() {
        return serieNota;
    }

    public void setSerieNota(String serieNota) {
        this.serieNota = serieNota;
    }

    public Integer getNrNota() {
        return nrNota;
    }

    public void setNrNota(Integer nrNota) {
        this.nrNota = nrNota;
    }

    private void habilitarDadosFornecedorEPP() {
        if (getUnidadeFatFornecedor().getFornecedor().getTipoEpp() != null && getUnidadeFatFornecedor().getFornecedor().getTipoEpp() == 1) {
            txtAliquotaICMS.setEnabled(true);
            txtAliquotaICMSSimples.setEnabled(true);
            txtValorICMSSimples.setEnabled(true);
        } else {
            txtAliquotaICMS.setEnabled(false);
            txtAliquotaICMSSimples.setEnabled(false);
            txtValorICMSSimples.setEnabled(false);
        }
    }

    private void findGradesItemTerceiros(Object g) {
        final List aux = new ArrayList<>();
        if (g instanceof GradeItemNotaFiscalPropria) {
            GradeItemNotaFiscalPropria gAux = (GradeItemNotaFiscalPropria) g;
            aux.add(gAux);
        } else if (g instanceof GradeItemNotaTerceiros) {
            GradeItemNotaTerceiros gAux = (GradeItemNotaTerceiros) g;
            aux.add(gAux);
        }
        findGradesProduto(aux, notaFiscalPropriaFrame.getTxtDataEntrada().getCurrentDate());
    }

    public Date getDataMovimento() {
        return dataMovimento;
    }

    public void setDataMovimento(Date dataMovimento) {
        this.dataMovimento = dataMovimento;
    }

    private void procurarPercRedBC() {
        if (cmbModeloFiscal.getSelectedItem() != null) {
            ModeloFiscal modelo = (ModeloFiscal) cmbModeloFiscal.getSelectedItem();
            if (ToolMethods.isEquals(modelo.getModeloFiscalIcms().getTipoPercReducaoBaseCalcIcms(), (short) 2)) {
                txtPercRedBCICMS.setDouble(modelo.getModeloFiscalIcms().getReducaoBaseCalcIcms());
            } else if (this.getProduto() != null) {
                txtPercRedBCICMS.setDouble(getProduto().getReducaoBaseCalcIcms());
            }
            if (ToolMethods.isEquals(modelo.getModeloFiscalIcms().getTipoPercDiferimento(), (short) 2)) {
                txtPercDiferimento.setDouble(modelo.getModeloFiscalIcms().getPercentualDiferimento());
            } else if (this.getProduto() != null) {
                txtPercDiferimento.setDouble(getProduto().getPercentualDiferimento());
            }
        }
    }

    private void initTableLancCtoCusto() {
        tblLancCtoCustoEntrada.setModel(new LancCtoCustoInfTableModel(null));
        tblLancCtoCustoEntrada.setColumnModel(new LancCtoCustoInfColunmModel());
        final ContatoButtonColumn bt = new ContatoButtonColumn(tblLancCtoCustoEntrada, 4, "Pesquisar Cto");
        bt.setButtonColumnListener((ContatoButtonColumnListener) tblLancCtoCustoEntrada.getModel());
    }

    private void initTableLancCtoCustoGerSaida() {
        tblLancCtoCustoGerSaida.setModel(new LancCtoGerSaiTableModel(null));
        tblLancCtoCustoGerSaida.setColumnModel(new LancCtoGerSaiColunmModel());
    }

    private void addLancCtoEnt() {
        if (tblGradesProduto.getObjects().size() == 1) {
            GradeItemNotaTerceiros g = (GradeItemNotaTerceiros) tblGradesProduto.getObjects().get(0);
            LancCtoItemNota v = new LancCtoItemNota();
            LancamentoCentroCusto l = new LancamentoCentroCusto();
            v.setLancCtoCusto(l);
            l.setEmpresa(StaticObjects.getLogedEmpresa());
            l.setDataCadastro(new Date());
            l.setDataLancamento(dataMovimento);
            l.setEntSaida((short) 0);
            l.setProvisao((short) 1);
            v.setNaturezaRequisicao(this.getNaturezaRequisicao());
            l.setGradeCor(g.getGradeCor());
            l.setQuantidade(g.getQuantidade());
            l.setLoteFabricacao(g.getLoteFabricacao());
            l.setValor(0.0);
            tblLancCtoCustoEntrada.addRow(v);
        } else {
            for (Object ob : tblGradesProduto.getObjects()) {
                GradeItemNotaTerceiros g = (GradeItemNotaTerceiros) ob;
                LancCtoItemNota v = new LancCtoItemNota();
                LancamentoCentroCusto l = new LancamentoCentroCusto();
                v.setLancCtoCusto(l);
                l.setEmpresa(StaticObjects.getLogedEmpresa());
                l.setDataCadastro(new Date());
                l.setDataLancamento(dataMovimento);
                l.setEntSaida((short) 0);
                l.setProvisao((short) 1);
                v.setNaturezaRequisicao(this.getNaturezaRequisicao());
                l.setGradeCor(g.getGradeCor());
                l.setQuantidade(g.getQuantidade());
                l.setLoteFabricacao(g.getLoteFabricacao());
                l.setValor(0.0);
                tblLancCtoCustoEntrada.addRow(v);
            }
        }
    }

    private void remLancCtoEnt() {
        tblLancCtoCustoEntrada.deleteSelectedRowsFromStandardTableModel(true);
    }

    public boolean validarLancCto(ItemNotaTerceiros vo) {
        if ((vo.getNaturezaOperacao().getTipoEstoque() == 0) && !(isNotaManual())) {
            if ((StaticObjects.getOpcoesGerenciais().getLancarCtoCustoEntrada() != null) && (StaticObjects.getOpcoesGerenciais().getLancarCtoCustoEntrada() == 1)) {
                if (vo.getLancCtoEntrada() == null || vo.getLancCtoEntrada().isEmpty()) {
                    DialogsHelper.showWarning("Informe os Lancamentos de Centro Custo.");
                    return false;
                }
            }
            if (vo.getLancCtoEntrada() == null || vo.getLancCtoEntrada().isEmpty()) {
                return true;
            }
            for (Object o : vo.getLancCtoEntrada()) {
                final LancCtoItemNota l = (LancCtoItemNota) o;
                LancamentoCentroCusto v = l.getLancCtoCusto();
                if (v.getGradeCor() == null) {
                    DialogsHelper.showWarning("Informe a(s) Grades dos Produtos nos Lancamentos de Centro Custo.");
                    return false;
                }
                if (v.getCentroCusto() == null) {
                    DialogsHelper.showWarning("Informe o(s) Centro de Custo nos Lancamentos de Centro Custo.");
                    return false;
                }
                if (v.getQuantidade() == null || v.getQuantidade() <= 0) {
                    DialogsHelper.showWarning("Informe a Quantidade de cada Grade nos Lancamentos de Centro Custo.");
                    return false;
                }
                if (l.getGerarRequisicao() != null && l.getGerarRequisicao() == 1) {
                    if (l.getNaturezaRequisicao() == null) {
                        DialogsHelper.showWarning("Informe a(s) Natureza de Requisicao nos Lancamentos de Centro Custo.");
                        return false;
                    }
                }
                if (vo.getGrade() != null && vo.getGrade().size() > 0 && vo.getGrade().get(0).getMovimentacaoFisica() != null) {
                    if (vo.getGrade().get(0).getMovimentacaoFisica() == 0 && l.getGerarRequisicao() != null && l.getGerarRequisicao() == 1) {
                        DialogsHelper.showWarning("Se o item nao movimenta estoque, o mesmo nao podera gerar requisicao. Verifique os lancamentos por Centro de Custo e o Modelo Fiscal.");
                        return false;
                    }
                }
            }
            HashMap totGradeLanc = getTotGradeLancCto(vo);
            HashMap totGradeItem = new HashMap();
            for (GradeItemNotaTerceiros g : vo.getGrade()) {
                if (totGradeItem.get(g.getGradeCor()) != null) {
                    Double qtde = (Double) totGradeItem.get(g.getGradeCor());
                    totGradeItem.put(g.getGradeCor(), (qtde + g.getQuantidade()));
                } else {
                    totGradeItem.put(g.getGradeCor(), g.getQuantidade());
                }
            }
            for (Object o : vo.getGrade()) {
                GradeItemNotaTerceiros g = (GradeItemNotaTerceiros) o;

                Double qtdLanc = ToolFormatter.arrredondarNumero((Double) totGradeLanc.get(g.getGradeCor()), 6);
                Double qtdItem = ToolFormatter.arrredondarNumero((Double) totGradeItem.get(g.getGradeCor()), 6);
                if (!isEquals(qtdLanc, qtdItem)) {
                    DialogsHelper.showWarning("A quantidade total das grades nos lancamentos de Centro de Custo deve ser igual a do item.");
                    return false;
                }
            }
        }
        return true;
    }

    private HashMap getTotGradeLancCto(final ItemNotaTerceiros vo) {
        final HashMap h = new HashMap<>();
        for (Object o : vo.getLancCtoEntrada()) {
            LancCtoItemNota l = (LancCtoItemNota) o;
            LancamentoCentroCusto v = l.getLancCtoCusto();
            if (h.get(v.getGradeCor()) != null) {
                h.put(v.getGradeCor(), (v.getQuantidade() != null ? v.getQuantidade() : 0.0) + (Double) h.get(v.getGradeCor()));
            } else {
                h.put(v.getGradeCor(), v.getQuantidade() != null ? v.getQuantidade() : 0.0);
            }
        }
        return h;
    }

    private List<LancCtoItemNota> getLancamentosCentroCusto(ItemNotaTerceiros vo) {
        for (Object o : tblLancCtoCustoEntrada.getObjects()) {
            LancCtoItemNota l = (LancCtoItemNota) o;
            l.setItemNotaTerceiros(vo);
        }
        return tblLancCtoCustoEntrada.getObjects();
    }

    private void incidenciaIcmsToScreen() {
        if (incidenciaIcms != null) {
            txtIncidenciaICMS.setText(incidenciaIcms.getCodigo() + " - " + incidenciaIcms.getDescricao());
        } else {
            clearIncidenciaIcms();
        }
    }

    private void clearIncidenciaIcms() {
        incidenciaIcms = null;
        txtIncidenciaICMS.clear();
    }

    private void incidenciaIpiToScreen() {
        if (incidenciaIpi != null) {
            txtIncidenciaIPI.setText(incidenciaIpi.getCodigo() + " - " + incidenciaIpi.getDescricao());
        } else {
            clearIncidenciaIpi();
        }
    }

    private void clearIncidenciaIpi() {
        incidenciaIpi = null;
        txtIncidenciaIPI.clear();
    }

    private void incidenciaPisCofinsToScreen() {
        if (incidenciaPisCofins != null) {
            txtIncidenciaPisCofins.setText(incidenciaPisCofins.getCodigo() + " - " + incidenciaPisCofins.getDescricao());
        } else {
            clearIncidenciaPisCofins();
        }
    }

    private void clearIncidenciaPisCofins() {
        incidenciaPisCofins = null;
        txtIncidenciaPisCofins.clear();
    }

    private void modalidadeIcmsToScreen() {
        if (modalidadeIcms != null) {
            txtModalidadeBaseCalculo.setText(modalidadeIcms.getCodigo() + " - " + modalidadeIcms.getDescricao());
        } else {
            clearModalidadeIcms();
        }
    }

    private void clearModalidadeIcms() {
        modalidadeIcms = null;
        txtModalidadeBaseCalculo.clear();
    }

    private void modalidadeIcmsStToScreen() {
        cmbModalidadeBCIcmsSt.setSelectedItem(modalidadeIcmsSt);
    }

    private void fatoresConversaoToScreen(final Produto produto) {
        cmbUnidadeMedida.setModel(new DefaultComboBoxModel<>(new HelperProduto().build(produto).getItensUnidMedidasAtivoUnProd().toArray()));
    }

    private void selectUnidadeMedida(final ItemNotaTerceiros vo) {
        final DefaultComboBoxModel d = (DefaultComboBoxModel) cmbUnidadeMedida.getModel();
        int i = 0;
        for (i = 0; i < d.getSize(); i++) {
            ItemUnidadeMedida it = (ItemUnidadeMedida) d.getElementAt(i);
            if (vo.getUnidadeMedida().equals(it.getUnidadeMedida())) {
                txtFatorConversao.setDouble(it.getFatorConversao());
                break;
            }
        }
        if (i < d.getSize()) {
            cmbUnidadeMedida.setSelectedIndex(i);
        }
    }

    private void txtValorProdutoFocusLost() {
        contatoToolbarItens1.getBtnConfirm().requestFocus();
    }

    private boolean validarItemJaDigitado(ItemNotaTerceiros vo) {
        boolean achou = false;
        for (Object o : getList()) {
            final ItemNotaTerceiros i = (ItemNotaTerceiros) o;
            if (i.getProduto().equals(vo.getProduto()) && !i.equals(vo)) {
                achou = true;
            }
        }
        if (achou) {
            int op = DialogsHelper.showQuestion("Ja existe um item digitado com este produto, continuar?");
            return (op == 0);
        }
        return true;
    }

    private void chcNaoCalcularIpiActionPerformed() {
        enableIpi(chcNaoCalcularIpi.isSelected());
    }

    private void chcNaoCalcularIcmsActionPerformed() {
        enableIcms(chcNaoCalcularIcms.isSelected(), incidenciaIcms);
    }

    private void chcNaoCalcularPisCofinsActionPerformed() {
        enablePisCofins(chcNaoCalcularPisCofins.isSelected());
    }
}
