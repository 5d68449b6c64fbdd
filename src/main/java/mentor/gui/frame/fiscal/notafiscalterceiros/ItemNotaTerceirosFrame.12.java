package mentor.gui.frame.fiscal.notafiscalterceiros;
import com.touchcomp.basementor.model.vo.Cfop;
import com.touchcomp.basementor.model.vo.EstoqueTerceiros;
import com.touchcomp.basementor.model.vo.GradeItemNotaTerceiros;
import com.touchcomp.basementor.model.vo.IncidenciaIcms;
import com.touchcomp.basementor.model.vo.ItemNotaTerceiros;
import com.touchcomp.basementor.model.vo.ModeloDocFiscal;
import com.touchcomp.basementor.model.vo.ModeloFiscal;
import com.touchcomp.basementor.model.vo.NaturezaOperacao;
import com.touchcomp.basementor.model.vo.Produto;
import com.touchcomp.basementorlogger.TLogger;
import com.touchcomp.basementortools.tools.methods.ToolMethods;

import contato.controller.type.ContatoAfterDelete;
import contato.controller.type.ContatoBeforeConfirm;
import contato.controller.type.ContatoBeforeEdit;
import contato.controller.type.ContatoCancel;
import contato.controller.type.ContatoEdit;
import contato.controller.type.ContatoNew;
import contato.interfaces.ContatoControllerSubResourceInterface;
import contato.manage.ContatoManageComponents;
import contato.swing.ContatoButton;
import contato.swing.ContatoCheckBox;
import contato.swing.ContatoComboBox;
import contato.swing.ContatoDoubleTextField;
import contato.swing.ContatoLongTextField;
import contato.swing.ContatoPanel;
import contato.swing.ContatoTabbedPane;
import contato.swing.ContatoTable;
import contato.swing.ContatoTextField;
import contato.swing.ContatoToolbarItens;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.awt.event.ItemListener;
import java.util.HashMap;
import java.util.List;
import mentor.dao.DAOFactory;
import mentor.gui.components.swing.entityfinder.SearchEntityFrame;
import mentor.gui.controller.type.AfterShow;
import mentor.gui.dialogs.DialogsHelper;
import mentor.gui.frame.BasePanel;
import mentor.service.Service;
import mentor.service.StaticObjects;
import mentor.service.impl.RelatorioService;
import mentor.utilities.lotefabricacao.exceptions.NotFoundLotesException;
import mentor.utilities.modelofiscal.DepurarModeloFiscalUtilities;
import mentor.utilities.notafiscalterceiros.UtilNotaFiscalTerceiros;
import mentor.utilities.produto.ProdutoUtilities;
import mentor.utilities.produto.exceptions.ProdutoNotActiveException;
import mentor.validation.text.TextValidation;
import mentorcore.exceptions.ExceptionModeloFiscalNotFound;
import mentorcore.exceptions.ExceptionService;
import mentorcore.util.CoreReportUtil;

public class ItemNotaTerceirosFrame extends BasePanel implements AfterShow, FocusListener, ActionListener, ItemListener,
        ContatoNew, ContatoEdit, ContatoControllerSubResourceInterface, ContatoBeforeConfirm, ContatoAfterDelete,
        ContatoCancel, ContatoBeforeEdit {

    private Produto produto;
    private static final TLogger logger = TLogger.get(ItemNotaTerceirosFrame.class);
    private Cfop cfop;
    private ModeloDocFiscal modeloDocFiscal;
    private boolean notaManual;
    private ContatoButton btnAddTickets;
    private ContatoButton btnRemoverTickets;
    private ContatoCheckBox chkDesativarMovimento;
    protected ContatoComboBox cmbModeloFiscal;
    protected ContatoComboBox cmbNaturezaOperacao;
    private ContatoToolbarItens contatoToolbarItens1;
    private SearchEntityFrame pnlMarketing;
    private ContatoPanel pnlProduto;
    private ContatoTabbedPane tabItens;
    private ContatoTable tblGradesProduto;
    private ContatoDoubleTextField txtAliquotaICMS;
    private ContatoDoubleTextField txtAliquotaICMSSimples;
    private ContatoDoubleTextField txtAliquotaIPI;
    private ContatoDoubleTextField txtBCCalculoICMS;
    private ContatoTextField txtDescricaoItemTerceiros;
    private ContatoDoubleTextField txtDifAliquotaICMS;
    private ContatoLongTextField txtIdEstoqueTerceiros;
    private ContatoLongTextField txtIdentificadorProdutoTerceiros;
    private ContatoDoubleTextField txtPercRedBCICMS;
    private ContatoDoubleTextField txtValorBCNaoTribIcms;
    private ContatoDoubleTextField txtValorCusto;
    private ContatoDoubleTextField txtValorICMS;
    private ContatoDoubleTextField txtValorICMSIsento;
    private ContatoDoubleTextField txtValorICMSOutros;
    private ContatoDoubleTextField txtValorICMSSimples;
    private ContatoDoubleTextField txtValorICMSTributado;
    private ContatoDoubleTextField txtValorIPIIsento;
    private ContatoDoubleTextField txtValorIcmsSemAprov;
    private ContatoDoubleTextField txtValorIpiComercio;
    private ContatoDoubleTextField txtValorIpiIndustria;
    private ContatoDoubleTextField txtValorIpiObservacao;
    private ContatoDoubleTextField txtValorIpiOutros;
    private ContatoDoubleTextField txtValorIpiTributado;
    private ContatoDoubleTextField txtValorUnitario;

    private void enableIcms(boolean selected, IncidenciaIcms incidenciaIcms) {
        txtBCCalculoICMS.setEnabled(selected);
        txtAliquotaICMS.setEnabled(selected);
        txtDifAliquotaICMS.setEnabled(selected);
        txtValorICMSIsento.setEnabled(selected);
        txtValorICMSOutros.setEnabled(selected);
        txtValorICMSTributado.setEnabled(selected);
        txtValorIcmsSemAprov.setEnabled(selected);
        txtValorICMS.setEnabled(selected);
        txtValorBCNaoTribIcms.setEnabled(selected);
        txtAliquotaICMSSimples.setEnabled(selected);
        txtValorICMSSimples.setEnabled(selected);

        if (!selected) {
            habilitarDadosFornecedorEPP();
            verificarHabilitarIcms((ModeloFiscal) cmbModeloFiscal.getSelectedItem());
        }
        if (ToolMethods.isEquals(incidenciaIcms.getCodigo(), "060")) {
            txtAliquotaICMS.setEnabled(true);
            txtValorIcmsSemAprov.setEnabled(true);
            txtPercRedBCICMS.setEnabled(true);
        }
    }

    private void enableIpi(boolean selected) {
        txtAliquotaIPI.setEnabled(selected);
        txtValorIPIIsento.setEnabled(selected);
        txtValorIpiComercio.setEnabled(selected);
        txtValorIpiIndustria.setEnabled(selected);
        txtValorIpiObservacao.setEnabled(selected);
        txtValorIpiOutros.setEnabled(selected);
        txtValorIpiTributado.setEnabled(selected);
    }

    private void verificarHabilitarIcms(final ModeloFiscal mod) {
        if (((mod != null)
                && (((mod.getModeloFiscalIcms().getHabilitarAliqIcms() != null) && (mod.getModeloFiscalIcms().getHabilitarAliqIcms() == 1))
                || ((getUnidadeFatFornecedor().getFornecedor().getTipoEpp() != null) && (getUnidadeFatFornecedor().getFornecedor().getTipoEpp() == 1)))) && (contatoToolbarItens1.isAllowAction())) {
            txtAliquotaICMS.setEnabled(true);
            txtPercRedBCICMS.setEnabled(true);
            txtAliquotaICMSSimples.setEnabled(true);
            txtValorICMSSimples.setEnabled(true);
        } else {
            txtAliquotaICMS.setEnabled(false);
            txtPercRedBCICMS.setEnabled(false);
            txtAliquotaICMSSimples.setEnabled(false);
            txtValorICMSSimples.setEnabled(false);
        }
    }

    private void btnPesqCodBarrasActionPerformed() {
        try {
            Produto p = ProdutoUtilities.findProdutoPorCodigoBarras();
            processProduto(p);
            cmbModeloFiscal.requestFocus();
        } catch (ExceptionService ex) {
            logger.error(ex.getClass(), ex);
            clearProduto();
            DialogsHelper.showError(ex.getMessage());
        } catch (ProdutoNotActiveException ex) {
            logger.error(ex.getClass(), ex);
            clearProduto();
            DialogsHelper.showError(ex.getMessage());
        }
    }

    public ModeloDocFiscal getModeloDocFiscal() {
        return modeloDocFiscal;
    }

    public void setModeloDocFiscal(ModeloDocFiscal modeloDocFiscal) {
        this.modeloDocFiscal = modeloDocFiscal;
    }

    private void enableDisableDadosItem() {
        ContatoManageComponents.manageComponentsState(tabItens, 0, false, 4);
        pnlMarketing.setEnabled(true);
        btnAddTickets.setEnabled(true);
        btnRemoverTickets.setEnabled(true);
    }

    private void btnAtualizarDadosModActionPerformed() {
        mostrarDadosImpModelo();
    }

    private void btnAddGradesActionPerformed() {
        if (produto != null) {
            try {
                List grades = UtilNotaFiscalTerceiros.findGradesNotaTerceirosProduto(produto);
                tblGradesProduto.addRows(grades, true);
                gerenciarEstoqueTerceiros();
            } catch (NotFoundLotesException ex) {
                logger.error(ex.getClass(), ex);
                DialogsHelper.showError("Nenhum lote encontrado:\n" + ex.getMessage())   ;
            } catch (ExceptionService ex) {
                logger.error(ex.getClass(), ex);
                DialogsHelper.showError("Erro ao pesquisar os lotes de fabricacao:\n" + ex.getMessage());
            }
        } else {
            DialogsHelper.showError("Primeiro, selecione um produto.");
        }
    }

    private void btnDeleteGradesActionPerformed() {
        tblGradesProduto.deleteSelectedRowsFromStandardTableModel();
        calcularValorProduto();
    }

    private boolean validarLoteFabricacao(List<GradeItemNotaTerceiros> grade) {
        for (Object o : grade) {
            GradeItemNotaTerceiros g = (GradeItemNotaTerceiros) o;
            if (g.getMovimentacaoFisica() != null && g.getMovimentacaoFisica() == 1) {
                if (g.getLoteFabricacao() == null) {
                    DialogsHelper.showError("Informe o Lote de Fabricacao para a grade: " + g.getGradeCor());
                    return false;
                }
                if (!TextValidation.validateRequired(g.getLoteFabricacao().getLoteFabricacao())
                        && g.getLoteFabricacao().getProduto().getConfigGerarLoteAuto() == null) {
                    DialogsHelper.showError("Informe o Lote de Fabricacao para a grade: " + g.getGradeCor());
                    return false;
                }
            }
        }
        return true;
    }

    private void desativarMovimento() {
        if (contatoToolbarItens1.getState() != 0) {
            NaturezaOperacao n = (NaturezaOperacao) cmbNaturezaOperacao.getSelectedItem();
            if (n != null && n.getTipoEstoque() != 4 && n.getTipoEstoque() != 8) {
                chkDesativarMovimento.setEnabled(false);
                processSituacaoDocumento();
            }
        }
    }

    public boolean isNotaManual() {
        return notaManual;
    }

    public void setNotaManual(boolean notaManual) {
        this.notaManual = notaManual;
    }

    private boolean getModDocFiscalNatBaseCalcCredito() {
        if (!(getModeloDocFiscal().getCodigo().equals("99")
                || (getModeloDocFiscal().getCodigo().equals("02")
                || getModeloDocFiscal().getCodigo().equals("2D")
                || getModeloDocFiscal().getCodigo().equals("2E")
                || getModeloDocFiscal().getCodigo().equals("59")
                || getModeloDocFiscal().getCodigo().equals("06")
                || getModeloDocFiscal().getCodigo().equals("29")
                || getModeloDocFiscal().getCodigo().equals("28")
                || getModeloDocFiscal().getCodigo().equals("07")
                || getModeloDocFiscal().getCodigo().equals("08")
                || getModeloDocFiscal().getCodigo().equals("8B")
                || getModeloDocFiscal().getCodigo().equals("09")
                || getModeloDocFiscal().getCodigo().equals("10")
                || getModeloDocFiscal().getCodigo().equals("11")
                || getModeloDocFiscal().getCodigo().equals("26")
                || getModeloDocFiscal().getCodigo().equals("27")
                || getModeloDocFiscal().getCodigo().equals("57")
                || getModeloDocFiscal().getCodigo().equals("21")
                || getModeloDocFiscal().getCodigo().equals("22")))) {
            return false;
        } else {
            return true;
        }
    }

    private void btnRecarregarActionPerformed() {
        procurarModelosFiscais();
        mostrarDadosModeloFiscal();
        DialogsHelper.showInfo("Os modelos foram recarregados.");
        cmbModeloFiscal.showPopup();
        setFinanceiro();
    }

    private void btnAtualizarActionPerformed() {
        processarModeloFiscal();
        mostrarDadosImpModelo();
        DialogsHelper.showInfo("Os dados foram atualizados com sucesso. Se tiver modificado o modelo, ja com a nota carregada, recarregue-os antes.");
    }

    private void btnImprimirActionPerformed() {
        try {
            RelatorioService.exportDataSource(CoreReportUtil.getNewPathIndividuais() + "INDIVIDUAL_CONF_ITEM_NOTA_TERC.jasper", new HashMap<>(), 0, getList());
        } catch (ExceptionService ex) {
            logger.error(ex.getClass(), ex);
            DialogsHelper.showError("Erro ao gerar o relatorio.");
        }
    }

    private boolean validarPisCofins(ItemNotaTerceiros vo) {
        if (vo.getIncidenciaPisCofins().getCodigo().equalsIgnoreCase("01")
                || vo.getIncidenciaPisCofins().getCodigo().equalsIgnoreCase("02")
                || vo.getIncidenciaPisCofins().getCodigo().equalsIgnoreCase("03")
                || vo.getIncidenciaPisCofins().getCodigo().equalsIgnoreCase("50")
                || vo.getIncidenciaPisCofins().getCodigo().equalsIgnoreCase("51")
                || vo.getIncidenciaPisCofins().getCodigo().equalsIgnoreCase("52")
                || vo.getIncidenciaPisCofins().getCodigo().equalsIgnoreCase("53")
                || vo.getIncidenciaPisCofins().getCodigo().equalsIgnoreCase("54")
                || vo.getIncidenciaPisCofins().getCodigo().equalsIgnoreCase("55")
                || vo.getIncidenciaPisCofins().getCodigo().equalsIgnoreCase("56")) {
            if (vo.getModeloFiscal().getModeloFiscalPisCofins().getCalcularPisNormal().equals((short) 1)) {
                if (vo.getItemNotaLivroFiscal().getAliquotaPis() <= 0.0) {
                    DialogsHelper.showError("Alíquota de Pis não informado para o item "
                            + vo.getProduto().getNome()+", uma vez que a incidência é tributada.");
                    return false;
                }
            }
            if (vo.getModeloFiscal().getModeloFiscalPisCofins().getCalcularCofinsNormal().equals((short) 1)) {
                if (vo.getItemNotaLivroFiscal().getAliquotaCofins() <= 0.0) {
                    DialogsHelper.showError("Alíquota de Cofins nao informado para o item "
                            + vo.getProduto().getNome()+", uma vez que a incidência é tributada.");
                    return false;
                }
            }
        }
        return true;
    }


    private void depurarModeloFiscal(String cnpjCPF, Short contribuinteEstado, NaturezaOperacao naturezaOperacao) {
        int op = DialogsHelper.showQuestion("Nenhum modelo fiscal encontrado de acordo com os parametros informados. Deseja depurar algum modelo para verificar o problema?");
        if (op == 0) {
            try {
                DepurarModeloFiscalUtilities.procurarModelosFiscais(naturezaOperacao, produto, getUnidadeFatFornecedor().getPessoa().getEndereco().getCidade().getUf(), cnpjCPF, contribuinteEstado
                        , getUnidadeFatFornecedor().getCategoriaPessoa(),
                        getUnidadeFatFornecedor().getFornecedor().getPessoa().getComplemento().getHabilitarSuframa(),
                        StaticObjects.getLogedEmpresa());
            } catch (ExceptionModeloFiscalNotFound ex) {
                DialogsHelper.showInfo(ex.getMessage());
            }
        }
    }

    private void processCusto() {
        if (cfop != null && cfop.getCfopDevolucaoVenda() != null && cfop.getCfopDevolucaoVenda() == 1) {
            txtValorCusto.setReadWrite();
            if (contatoToolbarItens1.isAllowAction()) {
                txtValorCusto.setEnabled(true);
            }
        } else {
            txtValorCusto.setReadOnly();
            txtValorCusto.setEnabled(false);
        }
    }

    private void estoqueTerceirosToScreen() {
        EstoqueTerceiros estoqueTerceiros = null;
        if (tblGradesProduto.getObjects() != null && !tblGradesProduto.getObjects().isEmpty()) {
            GradeItemNotaTerceiros g = (GradeItemNotaTerceiros) tblGradesProduto.getObject(0);
            estoqueTerceiros = g.getEstoqueTerceiros();
        }
        if (estoqueTerceiros != null) {
            txtIdEstoqueTerceiros.setLong(estoqueTerceiros.getIdentificador());
            this.setPessoaParceiro(estoqueTerceiros.getPessoaParceiro());
            this.parceiroToScreen();

            if (estoqueTerceiros.getEstoqueTerceirosMae() != null && estoqueTerceiros.getEstoqueTerceirosMae().getGradeItemNotaTerceiros() != null) {
                txtIdentificadorProdutoTerceiros.setLong(estoqueTerceiros.getEstoqueTerceirosMae().getGradeItemNotaTerceiros().getItemNotaTerceiros().getIdentificador());
                String toStr = "";
                toStr += "Serie: " + estoqueTerceiros.getEstoqueTerceirosMae().getGradeItemNotaTerceiros().getItemNotaTerceiros().getNotaFiscalTerceiros().getSerie();
                toStr += "Nr. Nota: " + estoqueTerceiros.getEstoqueTerceirosMae().getGradeItemNotaTerceiros().getItemNotaTerceiros().getNotaFiscalTerceiros().getNumeroNota();
                txtDescricaoItemTerceiros.setText(toStr);
                txtValorUnitario.setDouble(estoqueTerceiros.getEstoqueTerceirosMae().getGradeItemNotaTerceiros().getItemNotaTerceiros().getValorUnitario());
            } else if (estoqueTerceiros.getEstoqueTerceirosMae() != null && estoqueTerceiros.getEstoqueTerceirosMae().getGradeItemNotaPropria() != null) {
                txtIdentificadorProdutoTerceiros.setLong(estoqueTerceiros.getEstoqueTerceirosMae().getGradeItemNotaPropria().getItemNotaFiscalPropria().getIdentificador());
                String toStr = "";
                toStr += "Serie: " + estoqueTerceiros.getEstoqueTerceirosMae().getGradeItemNotaPropria().getItemNotaFiscalPropria().getNotaFiscalPropria().getSerie();
                toStr += "Nr. Nota: " + estoqueTerceiros.getEstoqueTerceirosMae().getGradeItemNotaPropria().getItemNotaFiscalPropria().getNotaFiscalPropria().getNumeroNota();
                txtDescricaoItemTerceiros.setText(toStr);
                txtValorUnitario.setDouble(estoqueTerceiros.getEstoqueTerceirosMae().getGradeItemNotaPropria().getItemNotaFiscalPropria().getValorUnitario());
            }
        } else {
            clearParceiro();
        }
    }

    private void enableItemTerceirosRetorno() {
        ContatoManageComponents.manageComponentsState(pnlProduto, 0, false, 1);
    }

    public boolean validarIncidenciaPisCofins(ItemNotaTerceiros vo) {
        if (vo.getIncidenciaPisCofins().getCodigo().equals("01")
                || vo.getIncidenciaPisCofins().getCodigo().equals("02")
                || vo.getIncidenciaPisCofins().getCodigo().equals("03")
                || vo.getIncidenciaPisCofins().getCodigo().equals("50")
                || vo.getIncidenciaPisCofins().getCodigo().equals("51")
                || vo.getIncidenciaPisCofins().getCodigo().equals("52")
                || vo.getIncidenciaPisCofins().getCodigo().equals("53")
                || vo.getIncidenciaPisCofins().getCodigo().equals("54")
                || vo.getIncidenciaPisCofins().getCodigo().equals("55")
                || vo.getIncidenciaPisCofins().getCodigo().equals("56")) {
            if (vo.getModeloFiscal().getModeloFiscalPisCofins().getCalcularPisNormal().equals((short) 1)) {
                if (vo.getItemNotaLivroFiscal().getVrPis() == 0.0) {
                    DialogsHelper.showError("Aliquota de Pis deve ser maior que 0,00 para este tipo de Incidencia de Pis/Cofins. Verifique o cadastro do produto: " + vo.getProduto().getNome());
                    return false;
                }
            }
            if (vo.getModeloFiscal().getModeloFiscalPisCofins().getCalcularCofinsNormal().equals((short) 1)) {
                if (vo.getItemNotaLivroFiscal().getVrCofins() == 0.0) {
                    DialogsHelper.showError("Aliquota de Cofins deve ser maior que 0,00 para este tipo de Incidencia de Pis/Cofins. Verifique o cadastro do produto: " + vo.getProduto().getNome());
                    return false;
                }
            }
        }
        return true;
    }

    private NaturezaOperacao getNaturezaOperacao(NaturezaOperacao naturezaOperacao) {
        try {
            NaturezaOperacao n = (NaturezaOperacao) Service.simpleFindByPrimaryKey(DAOFactory.getInstance().getNaturezaOperacaoDAO(), naturezaOperacao.getIdentificador());
            initializeObject(DAOFactory.getInstance().getNaturezaOperacaoDAO(), n, 1);
            return n;
        } catch (ExceptionService ex) {
            logger.error(ex.getClass(), ex);
            return naturezaOperacao;
        }
    }
}
