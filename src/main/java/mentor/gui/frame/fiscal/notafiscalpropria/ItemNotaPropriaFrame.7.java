package mentor.gui.frame.fiscal.notafiscalpropria;
import com.touchcomp.basementor.constants.enums.cfop.EnumConstCfopCodigo;
import com.touchcomp.basementor.model.vo.CentroEstoque;
import com.touchcomp.basementor.model.vo.Cfop;
import com.touchcomp.basementor.model.vo.GradeItemNotaFiscalPropria;
import com.touchcomp.basementor.model.vo.IncidenciaIcms;
import com.touchcomp.basementor.model.vo.IncidenciaIpi;
import com.touchcomp.basementor.model.vo.ItemNotaFiscalPropria;
import com.touchcomp.basementor.model.vo.ModalidadeIcms;
import com.touchcomp.basementor.model.vo.ModalidadeIcmsSt;
import com.touchcomp.basementor.model.vo.ModeloFiscal;
import com.touchcomp.basementor.model.vo.MotivoDesoneracaoIcms;
import com.touchcomp.basementor.model.vo.NaturezaOperacao;
import com.touchcomp.basementor.model.vo.ParamTribCbsIbsClass;
import com.touchcomp.basementor.model.vo.Pessoa;
import com.touchcomp.basementor.model.vo.PlanoContaGerencial;
import com.touchcomp.basementor.model.vo.Produto;
import com.touchcomp.basementor.model.vo.UnidadeFatCliente;
import com.touchcomp.basementorexceptions.exceptions.ExceptionBase;
import com.touchcomp.basementorlogger.TLogger;
import com.touchcomp.basementorservice.components.calculovalores.BaseCalculoValores;

import contato.controller.type.ContatoAfterDelete;
import contato.controller.type.ContatoBeforeConfirm;
import contato.controller.type.ContatoBeforeEdit;
import contato.controller.type.ContatoCancel;
import contato.controller.type.ContatoEdit;
import contato.controller.type.ContatoNew;
import contato.interfaces.ContatoControllerSubResourceInterface;
import contato.swing.ContatoCheckBox;
import contato.swing.ContatoComboBox;
import contato.swing.ContatoDoubleTextField;
import contato.swing.ContatoLongTextField;
import contato.swing.ContatoRadioButton;
import contato.swing.ContatoTable;
import contato.swing.ContatoTextField;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import javax.swing.DefaultComboBoxModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import mentor.dao.DAOFactory;
import mentor.exception.FrameDependenceException;
import mentor.gui.components.swing.IdentificadorTextField;
import mentor.gui.components.swing.entityfinder.EntityChangedListener;
import mentor.gui.components.swing.entityfinder.SearchEntityFrame;
import mentor.gui.components.swing.entityfinder.especificos.produto.ProdutoSearchFrame;
import mentor.gui.controller.type.AfterShow;
import mentor.gui.dialogs.DialogsHelper;
import mentor.gui.frame.BasePanel;
import mentor.gui.frame.dadosbasicos.unidademedida.UnidadeMedidaFrameMigWEB;
import mentor.gui.frame.dadosendereco.unidadefederativa.UnidadeFederativaFrame;
import mentor.gui.frame.fiscal.cbsibs.CbsIbsPanelFrame;
import mentor.gui.frame.fiscal.notafiscalpropria.model.ItemNotaPropriaColumnModel;
import mentor.gui.frame.fiscal.notafiscalpropria.model.ItemNotaPropriaTableModel;
import mentor.gui.frame.vendas.classificacaovendas.ClassificacaoVendasFrame;
import mentor.gui.model.LinkClass;
import mentor.service.Service;
import mentor.service.StaticObjects;
import mentor.utilities.classificacaovendas.ClassificacaoVendasUtilities;
import mentor.utilities.gradeestnota.exceptions.ProdutoSemGradesException;
import mentor.utilities.notafiscalpropria.UtilNotaFiscalPropria;
import mentor.utilities.produto.ProdutoUtilities;
import mentor.utilities.produto.exceptions.ProdutoNotActiveException;
import mentor.utilities.produto.exceptions.ProdutoNotFoundException;

import mentorcore.dao.CoreDAOFactory;
import mentorcore.exceptions.ExceptionService;
import mentorcore.service.CoreService;

public class ItemNotaPropriaFrame extends BasePanel
        implements AfterShow, FocusListener, ActionListener, ItemListener, ContatoNew, ContatoEdit,
        ContatoControllerSubResourceInterface, ContatoBeforeConfirm, ContatoAfterDelete, ContatoCancel,
        ContatoBeforeEdit, EntityChangedListener {

    private static final TLogger logger = TLogger.get(ItemNotaPropriaFrame.class);
    private Cfop cfop;
    private NaturezaOperacao naturezaOperacao;
    private Date dataMovimentacao;
    private PlanoContaGerencial planoContaGerencial;
    private IncidenciaIcms incidenciaIcms;
    private IncidenciaIpi incidenciaIpi;
    private ModalidadeIcms modalidadeIcms;
    private ModalidadeIcmsSt modalidadeIcmsSt;
    private DetImportacaoItemFrame pnlDetImportacao = new DetImportacaoItemFrame();
    private Pessoa parceiroTemp;
    private MotivoDesoneracaoIcms motivoDesoneracaoIcms;
    private UnidadeFatCliente unidadeFatCliente;

    private ContatoCheckBox chcMovimentaEstoqueFisico;
    private ContatoCheckBox chcNaoCalcularIpi;
    private ContatoComboBox cmbClassificacaoVendas;
    protected ContatoComboBox cmbModeloFiscal;
    protected ContatoComboBox cmbParametrizacaoCbsIbs;
    private ContatoComboBox cmbTipoServicoReinf;
    private ContatoComboBox cmbUFconsumo;
    private ContatoComboBox cmbUnidadeMedidaCom;
    private ContatoComboBox cmbUnidadeMedidaTrib;
    private CbsIbsPanelFrame pnlCbsIbsPanelFrame;

    private SearchEntityFrame pnlCentroEstoque;
    private SearchEntityFrame pnlCentroEstoqueGrade;
    private ProdutoSearchFrame pnlProdutoPesq;
    private ContatoRadioButton rdbCentroEstoquePorGrade;
    private ContatoRadioButton rdbEntrada;
    private ContatoRadioButton rdbEntradaIndustrializacao;
    private ContatoRadioButton rdbEntradaIndustrializacaoContaOrdem;
    private ContatoRadioButton rdbEstoqueProprio;
    private ContatoRadioButton rdbFaturamentoEntrada;
    private ContatoRadioButton rdbFaturamentoSaida;
    private ContatoRadioButton rdbSaidaEnvioIndustrializacaoContaOrdem;
    private ContatoRadioButton rdbSaidaIndustrializacao;
    private ContatoRadioButton rdbSaidaRetornoTerceiros;
    private ContatoTable tblGradesProduto;
    private ContatoTable tblItens;
    private ContatoDoubleTextField txtAliquotaIPI;
    private ContatoTextField txtCFOP;
    private ContatoTextField txtDescricaoItemTerceiros;
    protected IdentificadorTextField txtIdentificadorParceiro;
    private ContatoLongTextField txtIdentificadorProdutoTerceiros;
    private ContatoDoubleTextField txtPercDescontoInf;
    private ContatoDoubleTextField txtPercDespAcessoriasInf;
    private ContatoDoubleTextField txtPercFreteInf;
    private ContatoDoubleTextField txtPercSeguroInf;
    private ContatoDoubleTextField txtValorDescontoInf;
    private ContatoDoubleTextField txtValorDespAcessoriasInf;
    private ContatoDoubleTextField txtValorFreteInf;
    private ContatoDoubleTextField txtValorSeguroInf;
    private ContatoDoubleTextField txtValorUnitario;

    @Override
    public void afterShow() throws FrameDependenceException {
        pnlDetImportacao.afterShow();
        // Sales classification is loaded only when the option is exactly 1; a null option counts
        // as off.
        if ((StaticObjects.getOpcoesFaturamento().getUsarClassificacaoVendas() != null)
          && (StaticObjects.getOpcoesFaturamento().getUsarClassificacaoVendas() == (short) 1)) {
            try {
                List aux = ClassificacaoVendasUtilities.getClassificacaoVendasAtivas();
                if ((aux == null) || (aux.isEmpty())) {
                    // An empty active list blocks the frame and links to the classification
                    // registration.
                    throw new FrameDependenceException(LinkClass.newInstance(ClassificacaoVendasFrame.class).setTexto("Primeiro cadastre as classificações de vendas."));
                }
                cmbClassificacaoVendas.setModel(new DefaultComboBoxModel<>(aux.toArray()));
            } catch (ExceptionService ex) {
                logger.error(ex);
                throw new FrameDependenceException(ex.getMessage());
            }
        }

        try {
            List aux = (List) Service.simpleFindAll(DAOFactory.getInstance().getUnidadeFederativaDAO());
            if ((aux == null) || (aux.isEmpty())) {
                throw new FrameDependenceException(LinkClass.newInstance(UnidadeFederativaFrame.class).setTexto("Primeiro cadastre as UFs."));
            }
            cmbUFconsumo.setModel(new DefaultComboBoxModel<>(aux.toArray()));
        } catch (ExceptionService ex) {
            logger.error(ex);
            throw new FrameDependenceException(ex.getMessage());
        }

        try {
            List aux = (List) Service.simpleFindAll(DAOFactory.getInstance().getUnidadeMedidaDAO());
            if ((aux == null) || (aux.isEmpty())) {
                throw new FrameDependenceException(LinkClass.newInstance(UnidadeMedidaFrameMigWEB.class).setTexto("Primeiro cadastre as Unidades de Medidas."));
            }
            // Each unit combo gets its own model because a Swing combo model holds the selection,
            // and a shared model would make both combos show the same unit.
            cmbUnidadeMedidaTrib.setModel(new DefaultComboBoxModel<>(aux.toArray()));
            cmbUnidadeMedidaCom.setModel(new DefaultComboBoxModel<>(aux.toArray()));
        } catch (ExceptionService ex) {
            logger.error(ex);
            throw new FrameDependenceException(ex.getMessage());
        }

        // Unlike the lists above, a failure loading Reinf service types only shows the error and
        // does not block the frame.
        try {
            List lista = (List) CoreService.simpleFindAll(CoreDAOFactory.getInstance().getDAOReinfTipoServico());
            cmbTipoServicoReinf.setModel(new DefaultComboBoxModel<>(lista.toArray()));
        } catch (ExceptionService ex) {
            logger.error(ex.getMessage(), ex);
            DialogsHelper.showError(ex.getMessage());
        }
    }

    @Override
    public void confirmAction() throws ExceptionService {
        // Returning false from the duplicate-item check must abort the confirm, so it is raised as
        // an exception with a fixed message instead of returning quietly.
        boolean retValue = validarItemJaDigitado((ItemNotaFiscalPropria) currentObject);
        if (!retValue) {
            throw new ExceptionService("Operação Cancelada!");
        }
        // Once an item is confirmed, the note header and the grade table are locked so the item's
        // data cannot drift from the note it was built for.
        getNotaFiscalFrame().enableDisableDados(false);
        tblGradesProduto.setEnabled(false);
    }

    @Override
    public void focusGained(FocusEvent e) {
    }

    @Override
    public void focusLost(FocusEvent e) {
        if (e.getSource().equals(txtPercDescontoInf)) {
            calcularValoresInformados();
        } else if (e.getSource().equals(txtPercDespAcessoriasInf)) {
            calcularValoresInformados();
        } else if (e.getSource().equals(txtPercFreteInf)) {
            calcularValoresInformados();
        } else if (e.getSource().equals(txtPercSeguroInf)) {
            calcularValoresInformados();
        } else if (e.getSource().equals(txtValorDescontoInf)) {
            calcularValoresInformados();
        } else if (e.getSource().equals(txtValorDespAcessoriasInf)) {
            calcularValoresInformados();
        } else if (e.getSource().equals(txtValorFreteInf)) {
            calcularValoresInformados();
        } else if (e.getSource().equals(txtValorSeguroInf)) {
            calcularValoresInformados();
        } else if (e.getSource().equals(txtValorUnitario)) {
            calcularValoresInformados();
            setUnidadeQtdeValorTributavel();
        } else if ((e.getSource().equals(txtIdentificadorParceiro))
          && (txtIdentificadorParceiro.getLong() != null)
          && (txtIdentificadorParceiro.getLong() > 0)
          && (!txtIdentificadorParceiro.getLong().equals(parceiroTemp.getIdentificador()))) {
            findParceiro(txtIdentificadorParceiro.getLong());
            // The third-party product fields, the fiscal model and the product search are cleared
            // because they were chosen for the previous partner.
            txtIdentificadorProdutoTerceiros.clear();
            txtDescricaoItemTerceiros.clear();
            cmbModeloFiscal.clear();
            pnlProdutoPesq.clearScreen();
        }
    }

    /**
     * The order matters: fiscal models and CBS/IBS parameters are loaded into their combos first,
     * because the display and calculation steps that follow read the selected entries.
     */
    private void processProduto() {
        if (getProduto() != null) {
            procurarModelosFiscais();
            procurarModelosCbsIbs();
            produtoToScreen();
            planoContaGerencial = getProduto().getPlanoContaGerencial();
            planoContaGerencialToScreen();
            mostrarDadosModeloFiscal();
            mostrarCbsIbs();
            calcularValores();
            // Grades are searched with an empty list here, so a product change always reloads the
            // grades from scratch.
            findGradesProduto(new ArrayList<>());
            atualizaCombo();
            validaFatorConversao();
            habilitarCampos();
            setInfAdicionalItemParaANP();
            setVrUnitarioItemTransferenciaDevolucao();
            gerenciarEstoqueTerceiros();
        } else {
            clearProduto();
        }
    }

    /**
     * All three lookup failures are handled the same way: the product is cleared and the message
     * is shown, so the form never keeps a product that failed to load.
     */
    private void findProduto(String identificador) {
        try {
            Produto produto = ProdutoUtilities.findProduto(identificador);
            pnlProdutoPesq.setAndShowCurrentObject(produto);
            processProduto();
        } catch (ProdutoNotFoundException ex) {
            logger.error(ex.getClass(), ex);
            clearProduto();
            DialogsHelper.showError(ex.getMessage());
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

    private void findGradesProduto(List grades) {
        if (getProduto() != null) {
            try {
                CentroEstoque centroEstoque = null;
                // The stock centre comes from the grade-level search when that option is selected,
                // otherwise from the item-level search; either one may be null.
                if (rdbCentroEstoquePorGrade.isSelected()) {
                    centroEstoque = (CentroEstoque) pnlCentroEstoqueGrade.getCurrentObject();
                } else {
                    centroEstoque = (CentroEstoque) pnlCentroEstoque.getCurrentObject();
                }
                List gradesPesq = UtilNotaFiscalPropria.findGradesNotaFiscalPropriaExlusive(getProduto(), grades, true, StaticObjects.getLogedEmpresa(), centroEstoque);
                // Retorno simbolico de armazem: pesquisa os ajustes de estoque de cada lote
                if ((txtCFOP.getText().equals(EnumConstCfopCodigo.RETORNO_SIMBOLICO_ESTADUAL_ARMAZEM.getValue()))
                  || (txtCFOP.getText().equals(EnumConstCfopCodigo.RETORNO_SIMBOLICO_INTERESTADUAL_ARMAZEM.getValue()))) {
                    for (GradeItemNotaFiscalPropria g : (List<GradeItemNotaFiscalPropria>) gradesPesq) {
                        pesquisarAjusteEstoque(g.getLoteFabricacao());
                    }
                }
                // The grade table is replaced, not appended to, so grades from a previous search
                // never stay alongside the new ones.
                tblGradesProduto.clear();
                tblGradesProduto.addRows(gradesPesq, false);
                // The physical-movement flag is set only after the table holds the new grades.
                setMovimentacaoFisica();
            } catch (ProdutoSemGradesException ex) {
                logger.error(ex.getClass(), ex);
                DialogsHelper.showError(ex.getMessage());
                clearProduto();
            } catch (ExceptionService ex) {
                logger.error(ex.getClass(), ex);
                DialogsHelper.showError(ex.getMessage());
            }
        }
    }

    private void initTableItens() {
        tblItens.setDontController();
        // With no sorter, view rows match model rows, so the selected row can be used directly as
        // the current index.
        tblItens.setRowSorter(null);
        tblItens.setModel(new ItemNotaPropriaTableModel(null));
        tblItens.setColumnModel(new ItemNotaPropriaColumnModel());
        tblItens.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
            @Override
            public void valueChanged(ListSelectionEvent e) {
                ItemNotaFiscalPropria i = (ItemNotaFiscalPropria) tblItens.getSelectedObject();
                // A row click loads the item only while the item toolbar is in state 0; in any
                // other state the form keeps what is being edited.
                if ((i != null) && (getContatoToolbarItens1().getState() == 0)) {
                    setCurrentObject(i);
                    setCurrentIndex(tblItens.getSelectedRow());
                    getContatoToolbarItens1().manageItemNavigationButtons();
                    currentObjectToScreen();
                }
            }
        });
    }

    /**
     * Shows the nature of operation and every tax block in a fixed order from IPI to other rates.
     */
    private void mostrarDados() {
        mostrarNaturezaOperacao();
        mostrarDadosIpi();
        mostrarDadosIcms();
        mostrarDadosIcmsSt();
        mostrarDadosPisCofins();
        mostrarOutrasAliquotas();
    }

    /**
     * CBS/IBS errors are shown, not thrown, so the product processing that called this goes on
     * with the remaining steps.
     */
    private void mostrarCbsIbs() {
        try {
            pnlCbsIbsPanelFrame.setarParametrosCBSIBSIS((ItemNotaFiscalPropria) currentObject,
                    dataMovimentacao, naturezaOperacao, unidadeFatCliente, getProduto(),
                    (ParamTribCbsIbsClass) cmbParametrizacaoCbsIbs.getSelectedItem(), cfop, getModeloFiscal());
        } catch (ExceptionBase ex) {
            logger.error(ex);
            DialogsHelper.showError("Erro ao buscar as informações de CBS/IBS: " + ex.getFormattedMessage());
        } catch (Exception ex) {
            logger.error(ex);
            DialogsHelper.showError("Erro ao buscar as informações de CBS/IBS: " + ex.getMessage());
        }
    }

    /**
     * Returns null when no fiscal model is selected; every caller checks for that.
     */
    ModeloFiscal getModeloFiscal() {
        return (ModeloFiscal) cmbModeloFiscal.getSelectedItem();
    }

    private void mostrarDadosIpi() {
        ModeloFiscal modeloFiscal = getModeloFiscal();
        if ((getProduto() != null) && (modeloFiscal != null)) {
            incidenciaIpi = modeloFiscal.getModeloFiscalIpi().getIncidenciaIpi();
            incidenciaIpiToScreen();
            // With "do not calculate IPI" checked, the rate field keeps its current value instead
            // of taking the rate from the product and fiscal model.
            if (!chcNaoCalcularIpi.isSelected()) {
                Double aliquotaIpi = BaseCalculoValores.getAliquotaIpi(getProduto(), modeloFiscal.getModeloFiscalIpi());
                txtAliquotaIPI.setDouble(aliquotaIpi);
            }
        }
    }

    private void mostrarDadosIcms() {
        ModeloFiscal modeloFiscal = getModeloFiscal();
        if ((getProduto() != null) && (modeloFiscal != null)) {
            incidenciaIcms = modeloFiscal.getModeloFiscalIcms().getIncidenciaIcms();
            modalidadeIcms = modeloFiscal.getModeloFiscalIcms().getModalidadeIcms();
            motivoDesoneracaoIcms = modeloFiscal.getModeloFiscalIcms().getMotivoDesoneracaoIcms();
            incidenciaIcmsToScreen();
            modalidadeIcmsToScreen();
            motivoDesoneracaoIcmsToScreen();
        }
    }

    /**
     * Unlike ICMS, the ICMS ST modality needs only a selected fiscal model, not a product.
     */
    private void mostrarDadosIcmsSt() {
        ModeloFiscal modeloFiscal = getModeloFiscal();
        if (modeloFiscal != null) {
            modalidadeIcmsSt = modeloFiscal.getModeloFiscalIcms().getModalidadeIcmsSt();
            modalidadeIcmsStToScreen();
        }
    }

    private void mostrarDadosModeloFiscal() {
        ModeloFiscal modeloFiscal = getModeloFiscal();
        // This step runs even when no fiscal model is selected; the stock flag and accounting data
        // are set only when one is.
        processarModeloFiscal();
        if (modeloFiscal != null) {
            chcMovimentaEstoqueFisico.setSelectedFlag(modeloFiscal.getMovimentacaoFisica());
            setDadosContabeis();
        }
    }

    /**
     * A stock type outside 0 to 5 or a movement type outside 0 to 2 selects no radio button, so
     * the previous selection stays on screen.
     */
    private void mostrarNaturezaOperacao() {
        if ((naturezaOperacao != null) && (naturezaOperacao != null)) {
            // Tipo Estoque
            if (naturezaOperacao.getTipoEstoque().equals((short) 0)) {
                rdbEstoqueProprio.setSelected(true);
            } else if (naturezaOperacao.getTipoEstoque().equals((short) 1)) {
                rdbSaidaIndustrializacao.setSelected(true);
            } else if (naturezaOperacao.getTipoEstoque().equals((short) 2)) {
                rdbSaidaRetornoTerceiros.setSelected(true);
            } else if (naturezaOperacao.getTipoEstoque().equals((short) 3)) {
                rdbSaidaEnvioIndustrializacaoContaOrdem.setSelected(true);
            } else if (naturezaOperacao.getTipoEstoque().equals((short) 4)) {
                rdbEntradaIndustrializacao.setSelected(true);
            } else if (naturezaOperacao.getTipoEstoque().equals((short) 5)) {
                rdbEntradaIndustrializacaoContaOrdem.setSelected(true);
            }

            // Tipo Movimentacao
            if (naturezaOperacao.getEntradaSaida().equals((short) 0)) {
                rdbEntrada.setSelected(true);
            } else if (naturezaOperacao.getEntradaSaida().equals((short) 1)) {
                rdbFaturamentoSaida.setSelected(true);
            } else if (naturezaOperacao.getEntradaSaida().equals((short) 2)) {
                rdbFaturamentoEntrada.setSelected(true);
            }
        }
    }

}
