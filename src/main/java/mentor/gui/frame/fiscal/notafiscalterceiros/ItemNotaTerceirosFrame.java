package mentor.gui.frame.fiscal.notafiscalterceiros;

import com.touchcomp.basementor.model.vo.Cfop;
import com.touchcomp.basementor.model.vo.EstoqueTerceiros;
import com.touchcomp.basementor.model.vo.GradeCor;
import com.touchcomp.basementor.model.vo.GradeItemNotaFiscalPropria;
import com.touchcomp.basementor.model.vo.GradeItemNotaTerceiros;
import com.touchcomp.basementor.model.vo.ModeloFiscal;
import com.touchcomp.basementor.model.vo.NaturezaOperacao;
import com.touchcomp.basementor.model.vo.Produto;
import com.touchcomp.basementorlogger.TLogger;
import com.touchcomp.basementorservice.helpers.impl.naturezaoperacao.HelperNaturezaOperacao;
import com.touchcomp.basementorspringcontext.Context;
import com.touchcomp.basementortools.tools.methods.ToolMethods;
import contato.controller.type.ContatoAfterDelete;
import contato.controller.type.ContatoBeforeConfirm;
import contato.controller.type.ContatoBeforeEdit;
import contato.controller.type.ContatoCancel;
import contato.controller.type.ContatoEdit;
import contato.controller.type.ContatoNew;
import contato.interfaces.ContatoControllerSubResourceInterface;
import contato.swing.ContatoComboBox;
import contato.swing.ContatoDoubleTextField;
import contato.swing.ContatoIntegerTextField;
import contato.swing.ContatoLongTextField;
import contato.swing.ContatoMaskTextField;
import contato.swing.ContatoRadioButton;
import contato.swing.ContatoTable;
import contato.swing.ContatoTextField;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.awt.event.ItemListener;
import java.util.List;
import mentor.gui.controller.type.AfterShow;
import mentor.gui.dialogs.DialogsHelper;
import mentor.gui.frame.BasePanel;
import mentor.gui.frame.fiscal.notafiscal.EscolherItemTerceirosFrame;
import mentor.service.StaticObjects;
import mentor.utilities.pessoa.PessoaUtilities;
import mentorcore.exceptions.ExceptionNotActive;
import mentorcore.exceptions.ExceptionNotFound;
import mentorcore.exceptions.ExceptionService;
import com.touchcomp.basementor.model.vo.IncidenciaIcms;
import com.touchcomp.basementor.model.vo.IncidenciaIpi;
import com.touchcomp.basementor.model.vo.IncidenciaPisCofins;
import com.touchcomp.basementor.model.vo.ModalidadeIcms;
import com.touchcomp.basementor.model.vo.ModalidadeIcmsSt;
import com.touchcomp.basementor.model.vo.PlanoConta;
import com.touchcomp.basementor.model.vo.RelacionamentoPessoaItemNotaTerceiros;
import contato.swing.ContatoButton;
import contato.swing.ContatoCheckBox;
import contato.swing.ContatoPanel;
import contato.swing.ContatoSearchButton;
import contato.swing.ContatoToolbarItens;
import mentor.dao.DAOFactory;
import mentor.gui.components.swing.entityfinder.SearchEntityFrame;
import mentor.gui.components.swing.mentorcombobox.MentorComboBox;
import mentor.gui.controller.ManageComponents;
import mentor.gui.frame.fiscal.notafiscalterceiros.model.GradeNotaTerceirosColumnModel;
import mentor.gui.frame.fiscal.notafiscalterceiros.model.GradeNotaTerceirosTableModel;
import mentorcore.dao.CoreDAOFactory;
import contato.swing.ContatoButtonGroup;
import contato.swing.ContatoDeleteButton;
import contato.swing.ContatoLabel;
import contato.swing.ContatoTabbedPane;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.table.DefaultTableModel;
import mentor.gui.components.swing.entityfinder.especificos.centrocusto.CentroCustoSearchFrame;
import com.touchcomp.basementor.model.vo.ItemNotaFiscalPropria;
import com.touchcomp.basementor.model.vo.ItemNotaTerceiros;
import com.touchcomp.basementor.model.vo.ItemUnidadeMedida;
import com.touchcomp.basementor.model.vo.LancCtoItemNota;
import com.touchcomp.basementor.model.vo.LancCtoSaidaItemNota;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import javax.swing.DefaultComboBoxModel;
import mentor.gui.frame.estoque.componentesestnota.model.GradeEstNotaSaldoTercColunmModel;
import mentor.gui.frame.estoque.componentesestnota.model.GradeEstNotaSaldoTercTableModel;
import mentor.utilities.planocontagerencial.PlanoContaGerencialUtilities;
import mentor.utilities.planocontagerencial.exceptions.PlanoContaGerencialNotFoundException;
import mentor.utilities.planocontagerencial.exceptions.PlanoContaGerencialSinteticoException;
import com.touchcomp.basementor.model.vo.ItemNotaLivroFiscal;
import java.util.ArrayList;
import java.util.Date;
import com.touchcomp.basementor.model.vo.CentroCusto;
import com.touchcomp.basementor.model.vo.CentroEstoque;
import com.touchcomp.basementor.model.vo.Cest;
import com.touchcomp.basementor.model.vo.CodigoTributacaoDia;
import com.touchcomp.basementor.model.vo.NaturezaBCCredito;
import com.touchcomp.basementor.model.vo.Ncm;
import com.touchcomp.basementor.model.vo.ReinfNaturezaRendimento;
import com.touchcomp.basementor.model.vo.ReinfTipoServico;
import com.touchcomp.basementor.model.vo.RelacionamentoPessoa;
import com.touchcomp.basementor.model.vo.TicketEntradaItemNota;
import java.util.logging.Level;
import java.util.logging.Logger;
import mentor.dao.BaseDAO;
import mentor.exception.FrameDependenceException;
import mentor.gui.frame.dadosbasicos.categoriast.CategoriaStFrame;
import mentor.gui.frame.dadosbasicos.naturezaoperacao.NaturezaOperacaoFrame;
import mentor.gui.frame.dadosbasicos.unidademedida.UnidadeMedidaFrameMigWEB;
import mentor.gui.frame.dadosendereco.unidadefederativa.UnidadeFederativaFrame;
import mentor.gui.model.LinkClass;
import mentor.service.Service;
import mentor.utilities.naturezaoperacao.NaturezaOperacaoUtilities;
import mentor.validation.text.TextValidation;
import mentorcore.service.CoreService;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import mentor.gui.frame.fiscal.notafiscalterceiros.model.ItemNotaTerceirosColumnModel;
import mentor.gui.frame.fiscal.notafiscalterceiros.model.ItemNotaTerceirosTableModel;
import mentor.utilities.notafiscalterceiros.UtilNotaFiscalTerceiros;
import mentor.utilities.notafiscalterceiros.exceptions.ProdutoSemGradesException;
import mentor.utilities.produto.ProdutoUtilities;
import mentor.utilities.produto.exceptions.ProdutoNotActiveException;
import mentor.utilities.produto.exceptions.ProdutoNotFoundException;
import com.touchcomp.basementor.constants.enums.piscofins.EnumConstTipoAliquotaPisCofins;
import com.touchcomp.basementor.model.vo.AliquotaSt;
import com.touchcomp.basementor.model.vo.CategoriaSt;
import com.touchcomp.basementor.model.vo.Empresa;
import com.touchcomp.basementor.model.vo.ModeloFiscalICMSSTItem;
import com.touchcomp.basementor.model.vo.OpcoesContabeis;
import com.touchcomp.basementor.model.vo.PlanoContaGerencial;
import com.touchcomp.basementor.model.vo.UnidadeFederativa;
import com.touchcomp.basementorexceptions.exceptions.impl.invaliddata.ExceptionInvalidData;
import com.touchcomp.basementorexceptions.exceptions.impl.parametrizacao.ExceptionParametrizacao;
import com.touchcomp.basementorservice.components.calculovalores.BaseCalculoValores;
import com.touchcomp.basementorservice.components.contabil.CompParametrizacaoContabilNF;
import mentorcore.exceptions.ExceptionCategoriaSTNotFound;
import com.touchcomp.basementor.model.vo.UnidadeFatFornecedor;
import com.touchcomp.basementorexceptions.exceptions.impl.objectnotfound.ExceptionObjNotFound;
import com.touchcomp.basementorservice.helpers.impl.modelofiscal.HelperModeloFiscal;
import com.touchcomp.basementorspringcontext.ConfApplicationContext;
import contato.util.ContatoClearUtil;
import mentor.utilities.notafiscalterceiros.exceptions.CFOPNotFoundException;
import com.touchcomp.basementor.model.vo.LancamentoCentroCusto;
import com.touchcomp.basementor.model.vo.SituacaoDocumento;
import com.touchcomp.basementorservice.helpers.impl.produto.HelperProduto;
import com.touchcomp.basementortools.tools.formatter.ToolFormatter;
import contato.swing.table.column.ContatoButtonColumn;
import contato.swing.table.column.ContatoButtonColumnListener;
import java.util.HashMap;
import mentor.gui.frame.dadosbasicos.centrocusto.centrocustomodel.LancCtoCustoInfColunmModel;
import mentor.gui.frame.fiscal.notafiscal.model.LancCtoCustoInfTableModel;
import mentor.gui.frame.fiscal.notafiscal.model.LancCtoGerSaiColunmModel;
import mentor.gui.frame.fiscal.notafiscal.model.LancCtoGerSaiTableModel;
import com.touchcomp.basementor.model.vo.ModeloDocFiscal;
import contato.manage.ContatoManageComponents;
import mentor.service.impl.RelatorioService;
import mentor.utilities.lotefabricacao.exceptions.NotFoundLotesException;
import mentor.utilities.modelofiscal.DepurarModeloFiscalUtilities;
import mentorcore.exceptions.ExceptionModeloFiscalNotFound;
import mentorcore.util.CoreReportUtil;
import com.touchcomp.basementor.model.vo.CategoriaPessoa;
import com.touchcomp.basementor.model.vo.ModeloFiscalIcms;
import com.touchcomp.basementor.model.vo.NaturezaRequisicao;
import com.touchcomp.basementorexceptions.exceptions.impl.parametrizacaoctbrequisicao.ExceptionParamCtbRequisicao;
import com.touchcomp.basementorservice.helpers.impl.centroestoque.HelperCentroEstoque;
import com.touchcomp.basementorservice.service.impl.naturezarequisicao.ServiceNaturezaRequisicaoImpl;
import contatocore.util.ContatoFormatUtil;
import mentor.gui.frame.fiscal.notafiscalpropria.DepurarEstoqueTerceirosFrame;
import mentorcore.service.CoreRequestContext;
import mentorcore.service.CoreServiceFactory;
import mentorcore.utilities.CoreUtilityFactory;
import com.touchcomp.basementor.model.vo.MotivoDesoneracaoIcms;
import com.touchcomp.basementor.model.vo.Pessoa;
import com.touchcomp.basementorservice.helpers.impl.unidadefatfornecedor.HelperUnidadeFatFornecedor;
import mentor.gui.frame.framework.finder.FinderFrame;
import com.touchcomp.basementor.model.vo.TicketFiscalTerceiros;
import com.touchcomp.basementorservice.service.impl.ticketfiscalterceiros.ServiceTicketFiscalTerceirosImpl;
import mentor.gui.frame.fiscal.notafiscalterceiros.model.ItemNotaTerceirosTicketsEntradaColumnModel;
import mentor.gui.frame.fiscal.notafiscalterceiros.model.ItemNotaTerceirosTicketsEntradaTableModel;

/**
 * Item form for third-party fiscal notes. Handles the nature-of-operation
 * driven enabling of item and partner fields, the stock-of-third-parties
 * record creation, the plan-of-accounts display, grid setup and the initial
 * read-only and access configuration of screen components.
 */
public class ItemNotaTerceirosFrame extends BasePanel implements AfterShow, FocusListener, ActionListener, ItemListener, ContatoNew, ContatoEdit, ContatoControllerSubResourceInterface, ContatoBeforeConfirm, ContatoAfterDelete, ContatoCancel, ContatoBeforeEdit {

    private static final TLogger logger = TLogger.get(ItemNotaTerceirosFrame.class);

    public ItemNotaTerceirosFrame() {
        initComponents();
        initEvents();
        initPropertiesComponents();
        initTableGrades();
        initTableItens();
        initTableTickets();
        initTableLancCtoCusto();
        initTableLancCtoCustoGerSaida();
    }

    private void calcularValorProduto() {
        double qtd = 0.0;
        for (Object o : tblGradesProduto.getObjects()) {
            if (o instanceof GradeItemNotaFiscalPropria) {
                GradeItemNotaFiscalPropria g = (GradeItemNotaFiscalPropria) o;
                qtd += g.getQuantidade();
            } else {
                GradeItemNotaTerceiros g = (GradeItemNotaTerceiros) o;
                qtd += g.getQuantidade();
            }
        }
        if ((produto != null) && (produto.getTipoProduto() == 1)) {
            txtValorServico.setDouble(qtd * txtValorUnitario.getDouble());
        } else {
            txtValorProduto.setDouble(qtd * txtValorUnitario.getDouble());
        }
        calcularQuantidadeTotal();
    }

    private void processSituacaoDocumento() {
        boolean b = isNotaManual();
        if (b) {
            txtAliquotaIPI.setEnabled(b);
            txtValorIPIIsento.setEnabled(b);
            txtValorIpiIndustria.setEnabled(b);
            txtValorIpiOutros.setEnabled(b);
            txtValorIpiTributado.setEnabled(b);
            txtValorIpiComercio.setEnabled(b);
            txtValorIpiObservacao.setEnabled(b);
            txtAliquotaICMS.setEnabled(b);
            txtDifAliquotaICMS.setEnabled(b);
            txtAliquotaCofins.setEnabled(b);
            txtAliquotaPis.setEnabled(b);
            txtBCCofins.setEnabled(b);
            txtBCPis.setEnabled(b);
            txtPercDesconto.setEnabled(!b);
            txtPercDespAcessorias.setEnabled(!b);
            txtPercFrete.setEnabled(!b);
            txtPercValorAgregado.setEnabled(b);
            txtPercSeguro.setEnabled(!b);
            txtValorDesconto.setEnabled(b);
            txtValorSeguro.setEnabled(b);
            txtValorDespAcessorias.setEnabled(b);
            txtValorFrete.setEnabled(b);
            txtValorAgregado.setEnabled(b);
            txtBCCalculoICMS.setEnabled(b);
            txtAliquotaICMS.setEnabled(b);
            txtPercRedBCICMS.setEnabled(b);
            txtValorICMS.setEnabled(b);
            txtValorICMSIsento.setEnabled(b);
            txtValorICMSOutros.setEnabled(b);
            txtValorICMSTributado.setEnabled(b);
            txtValorICMSSimples.setEnabled(b);
            txtAliquotaICMSSimples.setEnabled(b);
            txtValorIcmsSemAprov.setEnabled(b);
            txtValorICMSDiferimento.setEnabled(b);
            txtPercDiferimento.setEnabled(b);
            txtValorTotal.setEnabled(b);
            txtValorServico.setEnabled(b);
            txtValorProduto.setEnabled(b);
            txtValorUnitario.setEnabled(b);
            txtValorCusto.setEnabled(b);
            txtVrCofins.setEnabled(b);
            txtVrPis.setEnabled(b);
            txtVrCofinsST.setEnabled(b);
            txtVrPisST.setEnabled(b);
            txtValorISS.setEnabled(b);
        }
    }

    public void habilitarDadosAcessorios(boolean habilitarDespAces, boolean habDesconto, boolean habFrete, boolean habSeguro, boolean habVrAgreag) {
        if (habDesconto) {
            txtValorDesconto.setReadWrite();
            txtPercDesconto.setReadOnly();
        } else {
            txtValorDesconto.setReadOnly();
            txtPercDesconto.setReadOnly();
        }

        if (habilitarDespAces) {
            txtValorDespAcessorias.setReadWrite();
            txtPercDespAcessorias.setReadOnly();
        } else {
            txtValorDespAcessorias.setReadOnly();
            txtPercDespAcessorias.setReadOnly();
        }

        if (habFrete) {
            txtValorFrete.setReadWrite();
            txtPercFrete.setReadOnly();
        } else {
            txtValorFrete.setReadOnly();
            txtPercFrete.setReadOnly();
        }

        if (habSeguro) {
            txtValorSeguro.setReadWrite();
            txtPercSeguro.setReadOnly();
        } else {
            txtValorSeguro.setReadOnly();
            txtPercSeguro.setReadOnly();
        }

        if (habVrAgreag) {
            txtValorAgregado.setReadWrite();
            txtPercValorAgregado.setReadOnly();
        } else {
            txtValorAgregado.setReadOnly();
            txtPercValorAgregado.setReadOnly();
        }
    }

    private void procurarItemTerceiro() {
        NaturezaOperacao nat = (NaturezaOperacao) cmbNaturezaOperacao.getSelectedItem();
        if (nat == null) {
            return;
        }
        if (this.getPessoaParceiro() == null) {
            DialogsHelper.showError("Primeiro, informe o parceiro.");
            return;
        }
        if (nat.getTipoMovimento() == null) {
            DialogsHelper.showError("Primeiro, informe o tipo de movimento no cadastro da natureza de operacao.");
            return;
        }
        List lista = (List) EscolherItemTerceirosFrame.openDialog(nat.getTipoMovimento().getIdentificador().intValue(), nat.getTipoEstoque().shortValue(), this.getPessoaParceiro(), getDataMovimento(), produto);
        if (lista == null) {
            return;
        }
        for (Object o : lista) {
            Object gr = o;
            if ((gr instanceof GradeItemNotaFiscalPropria)) {
                GradeCor gc = ((GradeItemNotaFiscalPropria) gr).getGradeCor();
                Boolean achou = false;
                for (Object ob : tblGradesProduto.getObjects()) {
                    GradeItemNotaTerceiros git = (GradeItemNotaTerceiros) ob;
                    if (git.getEstoqueTerceiros() != null && git.getEstoqueTerceiros().getEstoqueTerceirosMae() == null
                            && git.getGradeCor().equals(gc)) {
                        git.getEstoqueTerceiros().setEstoqueTerceirosMae(((GradeItemNotaFiscalPropria) gr).getEstoqueTerceiros());
                        achou = true;
                    }
                }
                if (!achou) {
                    EstoqueTerceiros estoqueTerceiros = criaEstoqueTerceiros();
                    estoqueTerceiros.setEstoqueTerceirosMae(((GradeItemNotaFiscalPropria) gr).getEstoqueTerceiros());
                    produto = ((GradeItemNotaFiscalPropria) gr).getItemNotaFiscalPropria().getProduto();
                    GradeItemNotaTerceiros grItemTerceiros = new GradeItemNotaTerceiros();
                    grItemTerceiros.setEstoqueTerceiros(estoqueTerceiros);
                    grItemTerceiros.setLoteFabricacao(((GradeItemNotaFiscalPropria) gr).getLoteFabricacao());
                    grItemTerceiros.setQuantidade(((GradeItemNotaFiscalPropria) gr).getQuantidade());
                    grItemTerceiros.setValorCusto(0.0d);
                    grItemTerceiros.setGradeCor(gc);
                    estoqueTerceiros.setGradeItemNotaTerceiros(grItemTerceiros);
                    estoqueTerceiros.setQuantidade(grItemTerceiros.getQuantidade());
                    tblGradesProduto.addRow(grItemTerceiros);
                }
            } else if ((gr instanceof GradeItemNotaTerceiros)) {
                GradeCor gc = ((GradeItemNotaTerceiros) gr).getGradeCor();
                Boolean achou = false;
                for (Object ob : tblGradesProduto.getObjects()) {
                    GradeItemNotaTerceiros git = (GradeItemNotaTerceiros) ob;
                    if (git.getEstoqueTerceiros() != null && git.getEstoqueTerceiros().getEstoqueTerceirosMae() == null
                            && git.getGradeCor().equals(gc)) {
                        git.getEstoqueTerceiros().setEstoqueTerceirosMae(((GradeItemNotaTerceiros) gr).getEstoqueTerceiros());
                        achou = true;
                    }
                }
                if (!achou) {
                    EstoqueTerceiros estoqueTerceiros = criaEstoqueTerceiros();
                    estoqueTerceiros.setEstoqueTerceirosMae(((GradeItemNotaTerceiros) gr).getEstoqueTerceiros());
                    produto = ((GradeItemNotaTerceiros) gr).getItemNotaTerceiros().getProduto();
                    GradeItemNotaTerceiros grItemTerceiros = new GradeItemNotaTerceiros(((GradeItemNotaTerceiros) gr).getGradeCor());
                    grItemTerceiros.setEstoqueTerceiros(estoqueTerceiros);
                    grItemTerceiros.setLoteFabricacao(((GradeItemNotaTerceiros) gr).getLoteFabricacao());
                    grItemTerceiros.setQuantidade(((GradeItemNotaTerceiros) gr).getQuantidade());
                    grItemTerceiros.setValorCusto(0.0d);
                    estoqueTerceiros.setGradeItemNotaTerceiros(grItemTerceiros);
                    estoqueTerceiros.setQuantidade(grItemTerceiros.getQuantidade());
                    tblGradesProduto.addRow(grItemTerceiros);
                }
            }
            calcularValorProduto();
            estoqueTerceirosToScreen();
            produtoToScreen();
            procurarModelosFiscais();
            mostrarDadosImpModelo();
            calcularQuantidadeTotal();
            calcularValorProduto();
            enableItemTerceirosRetorno();

        }
    }

    private short getModoArredondamento() {
        if (rdbModoSempreBaixo.isSelected()) {
            return 1;
        }
        if (rdbModoSempreAlto.isSelected()) {
            return 0;
        }
        if (rdbModo1.isSelected()) {
            return 4;
        }
        if (rdbModo2.isSelected()) {
            return 5;
        }
        if (rdbModo3.isSelected()) {
            return 5;
        }
        return 4;
    }

    private void mostrarDadosImpModelo() {
        procurarCFOP();
        mostrarDadosModeloFiscal();
        procurarPercRedBC();
        mostrarDadosIpi();
        mostrarDadosIcms();
        mostrarDadosIcmsSt();
        mostrarDadosPisCofins();
        mostrarOutrasAliquotas();
        habilitarCampos();
        procurarAliquotaICMS((ModeloFiscal) cmbModeloFiscal.getSelectedItem());
        mostrarDadosIpi();
        processarModeloFiscal();
        verificarSetarValorCusto(produto, (ModeloFiscal) cmbModeloFiscal.getSelectedItem());
        setFinanceiro();
        setarTipoServico();
        setTipoIss();
    }

    void processarModeloFiscal() {
        processCusto();
        processSituacaoDocumento();
    }

    private void verificarSetarValorCusto(Produto produto, ModeloFiscal modelo) {
        try {
            Double vlr = ((HelperNaturezaOperacao) Context.get(HelperNaturezaOperacao.class)).
                    getValorSugConfNatOperacaoNFe(modelo, (NaturezaOperacao) cmbNaturezaOperacao.getSelectedItem(), getProduto(), StaticObjects.getLogedEmpresa());
            if (ToolMethods.isWithData(vlr)) {
                txtValorCusto.setDouble(vlr);
            }
        } catch (Exception ex) {
            logger.error(ex.getClass(), ex);
            DialogsHelper.showError("Erro ao pesquisar o preco medio do item.");
        }
    }

    //Tratamento do Parceiro

    private void parceiroToScreen() {
        if (getPessoaParceiro() != null) {
            txtIdentificadorParceiro.setLong(getPessoaParceiro().getIdentificador());
            txtNomeParceiro.setText(getPessoaParceiro().getNome());
        } else {
            clearParceiro();
        }
    }

    private void clearParceiro() {
        setPessoaParceiro(null);
        txtIdentificadorParceiro.clear();
        txtNomeParceiro.clear();
    }

    private void findParceiro(Long identificador) {
        try {
            setPessoaParceiro(PessoaUtilities.findPessoa(identificador));
            parceiroToScreen();
            setarCentroEstoque();
        } catch (ExceptionNotFound ex) {
            logger.error(ex.getClass(), ex);
            clearParceiro();
            DialogsHelper.showError("Pessoa nao encontrada!");
        } catch (ExceptionService ex) {
            clearParceiro();
            logger.error(ex.getClass(), ex);
            DialogsHelper.showError("Erro ao pesquisar a Pessoa!");
        } catch (ExceptionNotActive ex) {
            clearParceiro();
            logger.error(ex.getClass(), ex);
            DialogsHelper.showError("Pessoa inativa!");
        }
    }

    //Tratamento do CFOP
    private Cfop cfop;

    private void cfopToScreen() {
        if (cfop != null) {
            txtCFOP.setText(cfop.getCodigo());
            txtDescCFOP.setText(cfop.getDescricao());
        } else {
            clearCFOP();
        }
    }

    private void clearCFOP() {
        txtCFOP.clear();
        txtDescCFOP.clear();
        cfop = null;
    }

    private Produto produto;
    private Pessoa pessoaParceiro;
    private ContatoButtonGroup groupDesconto, groupDespAcess, groupEntradaSaida, groupFinanceiro, groupFrete, groupIss, groupModoArredondamento, groupSeguro;
    private ContatoButtonGroup groupTipoEstoque, groupTipoObra;
    private ContatoLabel lbUnidMedida, lblAbatimentoSuframa1, lblAbatimentoSuframa2, lblAliquotaFCPST, lblAliquotaFCPSTRetido, lblAliquotaFunrural, lblAliquotaFunrural1, lblAliquotaICMS;
    private ContatoLabel lblAliquotaINSS, lblAliquotaINSS1, lblAliquotaIPI, lblAliquotaIRRF, lblAliquotaIRRF1, lblAliquotaIRRF13, lblAliquotaIRRF14, lblAliquotaIRRF16;
    private ContatoLabel lblAliquotaIRRF17, lblAliquotaIRRF18, lblAliquotaIRRF19, lblAliquotaIRRF2, lblAliquotaIRRF20, lblAliquotaIRRF21, lblAliquotaIRRF22, lblAliquotaIRRF3;
    private ContatoLabel lblAliquotaIRRF4, lblAliquotaIRRF5, lblAliquotaIRRF8, lblAliquotaIRRF9, lblAliquotaISS, lblAliquotaISS1, lblAliquotaISS2, lblAliquotaLei10833;
    private ContatoLabel lblAliquotaLei10834, lblAliquotaOutro, lblBaseCalcIcmsFreteST, lblBaseCalculo, lblBaseCalculoIcmsSt, lblBaseCalculoIcmsSt1, lblBaseCalculoIcmsSt3, lblBaseCalculoIcmsSt4;
    private ContatoLabel lblBaseCalculoIcmsSt9, lblCFOP1, lblCodNCM, lblDifAliquotaICMS, lblFatorConversao, lblFatorConversao1, lblIdEstoqueTerceiro, lblIdentificador;
    private ContatoLabel lblIdentificador1, lblIdentificador2, lblIdentificadorParceiro1, lblIdentificadorProduto, lblIdentificadorProdutoTerceiros1, lblIncidenciaICMS, lblIncidenciaIPI, lblIncidenciaIPI1;
    private ContatoLabel lblIpiComercio, lblIpiIndustria, lblIpiObservacao, lblIpiTributado, lblModalidadeBaseCalculo, lblModeloFiscal, lblNaturezaOperacao, lblParceiro1;
    private ContatoLabel lblPercDesconto1, lblPercDespAcessorias1, lblPercDiferimento, lblPercFrete1, lblPercRedBCICMS, lblPercSeguro1, lblProduto, lblProdutoTerceiros1;
    private ContatoLabel lblQtdTotal, lblUnMedida, lblUnidadeMedida, lblUnidadeMedida1, lblVAlorICMSST, lblVAlorICMSST1, lblVAlorICMSST11, lblVAlorICMSST12;
    private ContatoLabel lblVAlorICMSST3, lblVAlorICMSST4, lblValorBaseCalculoFCPST, lblValorBaseCalculoFCPSTRetido, lblValorDesconto1, lblValorDespAcessorias2, lblValorFCPST, lblValorFCPSTRetido;
    private ContatoLabel lblValorFrete1, lblValorFunrural, lblValorFunrural1, lblValorICMS, lblValorICMS1, lblValorICMSDiferimento, lblValorICMSIsento, lblValorICMSOutros;
    private ContatoLabel lblValorICMSOutros1, lblValorICMSSemAprov, lblValorICMSSemAprov1, lblValorICMSTributado, lblValorINSS, lblValorINSS1, lblValorIPI, lblValorIRRF;
    private ContatoLabel lblValorISS, lblValorISS1, lblValorIpiOutros, lblValorLei10833, lblValorLei10834, lblValorOutro, lblValorProduto, lblValorSeguro;
    private ContatoLabel lblValorSeguro1, lblValorSeguro3, lblValorServico, lblValorTotal1, lblValorUnitário;
    private ContatoPanel contatoPanel7, contatoPanel8, contatoPanel9, pnlCide, pnlDadosFiscaisEstoque, pnlFinanceiro, pnlFunrural1, pnlFunrural2;
    private ContatoPanel pnlFunrural3, pnlICMS, pnlICmsSTSomenteCusto, pnlISS, pnlIcms, pnlIcmsInterno, pnlIcmsST, pnlIcmsST1;
    private ContatoPanel pnlIpiInterno, pnlIpiInternoPrePrinc, pnlItens, pnlOutrosST, pnlPisCofins, pnlPisCofinsPrincipal, pnlValoresAcessorios;
    private ContatoTabbedPane contatoTabbedPane1, contatoTabbedPane3;
    private JPanel jPanel1, jPanel2, jPanel3;
    private JScrollPane jScrollPane1, jScrollPane2, jScrollPane3, jScrollPane4, jScrollPane5;
    private JTabbedPane tabLancamentoCentroCusto;

    protected ContatoComboBox cmbModeloFiscal;

    protected ContatoComboBox cmbNaturezaOperacao;

    private ContatoRadioButton rdbModo1;

    private ContatoRadioButton rdbModo2;

    private ContatoRadioButton rdbModo3;

    private ContatoRadioButton rdbModoSempreAlto;

    private ContatoRadioButton rdbModoSempreBaixo;

    private ContatoTable tblGradesProduto;

    private ContatoDoubleTextField txtAliquotaCofins;

    private ContatoDoubleTextField txtAliquotaICMS, txtAliquotaICMSSimples, txtAliquotaINSS, txtAliquotaIPI, txtAliquotaIRRF, txtAliquotaISS, txtAliquotaIcmsSt, txtAliquotaLei10833, txtAliquotaOutro;



    private ContatoDoubleTextField txtAliquotaPis, txtAliquotaPisST, txtAliquotaRAt, txtAliquotaSenar, txtAliquotaSestSenat;

    private ContatoDoubleTextField txtBCCalculoICMS, txtBCCalculoICMSST, txtBCCalculoICMSSTDest, txtBCCalculoICMSSTDev, txtBCCalculoICMSSTRet, txtBCCide, txtBCCofins, txtBCCofinsST, txtBCCustoICMSST, txtBCPis, txtBCPisST, txtBaseCalcIcmsFreteST, txtBaseCalcTaxaSanidadeAnimal;






    private ContatoTextField txtCFOP;

    private ContatoMaskTextField txtCodigoPCCredito;

    private ContatoMaskTextField txtCodigoPCDebito;

    private ContatoMaskTextField txtContaGerencial;

    private ContatoTextField txtDescCFOP;

    private ContatoTextField txtDescContaGerencial;

    private ContatoDoubleTextField txtDescPadraoIcmsSt;

    private ContatoTextField txtDescricaoComplementar;

    private ContatoTextField txtDescricaoItemTerceiros;

    private ContatoTextField txtDescricaoPCCredito;

    private ContatoTextField txtDescricaoPCDebito;

    private ContatoDoubleTextField txtDifAliquotaICMS;

    private ContatoDoubleTextField txtFatorConversao;

    private ContatoDoubleTextField txtFatorTaxaSanidadeAnimal;

    private ContatoLongTextField txtIdContaGerencial;

    private ContatoLongTextField txtIdEstoqueTerceiros;

    private ContatoLongTextField txtIdLivroFiscalItem;

    private ContatoLongTextField txtIdLivroFiscalPrevItem;

    private ContatoLongTextField txtIdentificador;

    private ContatoLongTextField txtIdentificadorParceiro;

    private ContatoTextField txtIdentificadorProduto;

    private ContatoLongTextField txtIdentificadorProdutoTerceiros;

    private ContatoTextField txtIncidenciaICMS;

    private ContatoTextField txtIncidenciaIPI;

    private ContatoTextField txtIncidenciaPisCofins;

    private ContatoDoubleTextField txtIndAltIcmsSt;

    private ContatoTextField txtModalidadeBaseCalculo;

    private ContatoTextField txtNCM;

    protected ContatoTextField txtNomeParceiro;

    private ContatoIntegerTextField txtNrItem;

    private ContatoDoubleTextField txtPercDesconto, txtPercDespAcessorias, txtPercDiferimento, txtPercFrete, txtPercRedBCICMS;





    private ContatoDoubleTextField txtPercRedContSoc, txtPercRedFunrural, txtPercRedIRRF, txtPercRedInss, txtPercRedLei10833;





    private ContatoDoubleTextField txtPercRedOutros, txtPercSeguro, txtPercSestSenat, txtPercValorAgregado;




    private ContatoTextField txtProduto;

    private ContatoDoubleTextField txtQtdCombTempAmbiente, txtTaxaSanidadeAnimal;

    private ContatoDoubleTextField txtQtdConvertida;

    private ContatoDoubleTextField txtQuantidadeTotal;


    private ContatoTextField txtUnidadeMedida;

    private ContatoTextField txtUnidadeMedidaXML;

    private ContatoDoubleTextField txtValorAgregado, txtValorBCNaoTribIcms, txtValorBaseCalculoFCPST, txtValorBaseCalculoFCPSTRetido, txtValorCIDe, txtValorContSoc, txtValorCustoICMSST, txtValorDesconto;






    private ContatoDoubleTextField txtValorCusto;



    private ContatoDoubleTextField txtValorDespAcessorias, txtValorFCPST, txtValorFCPSTRetido;



    private ContatoDoubleTextField txtValorFrete;

    private ContatoDoubleTextField txtValorFreteCtrc;

    private ContatoDoubleTextField txtValorFunrural;

    private ContatoDoubleTextField txtValorICMS;

    private ContatoDoubleTextField txtValorICMSDiferimento;

    private ContatoDoubleTextField txtValorICMSFreteST;

    private ContatoDoubleTextField txtValorICMSIsento;

    private ContatoDoubleTextField txtValorICMSOutros;

    private ContatoDoubleTextField txtValorICMSST;

    private ContatoDoubleTextField txtValorICMSSTDev;

    private ContatoDoubleTextField txtValorICMSSimples;

    private ContatoDoubleTextField txtValorICMSTributado;

    private ContatoDoubleTextField txtValorINSS;

    private ContatoDoubleTextField txtValorINSSNaoRetido;

    private ContatoDoubleTextField txtValorIPIIsento;

    private ContatoDoubleTextField txtValorIRRF;

    private ContatoDoubleTextField txtValorISS;

    private ContatoDoubleTextField txtValorIcmsDesonerado;

    private ContatoDoubleTextField txtValorIcmsSemAprov;

    private ContatoDoubleTextField txtValorIpiComercio;

    private ContatoDoubleTextField txtValorIpiIndustria;

    private ContatoDoubleTextField txtValorIpiObservacao;

    private ContatoDoubleTextField txtValorIpiOutros;

    private ContatoDoubleTextField txtValorIpiTributado;

    private ContatoDoubleTextField txtValorLei10833;

    private ContatoDoubleTextField txtValorOutro;

    private ContatoDoubleTextField txtValorProduto;

    private ContatoDoubleTextField txtValorRAt;

    private ContatoDoubleTextField txtValorSeguro;

    private ContatoDoubleTextField txtValorSenar;

    private ContatoDoubleTextField txtValorServico;

    private ContatoDoubleTextField txtValorSestSenat;

    private ContatoDoubleTextField txtValorTaxaSanidadeAnimal;

    private ContatoDoubleTextField txtValorTotal;

    private ContatoDoubleTextField txtValorTransfFiscal;

    private ContatoDoubleTextField txtValorUnitario;

    private ContatoDoubleTextField txtVlrIcmsSTDest;

    private ContatoDoubleTextField txtVlrIcmsSTRet;

    private ContatoDoubleTextField txtVlrIcmsSusbstituto;

    private ContatoDoubleTextField txtVrCofins;

    private ContatoDoubleTextField txtVrCofinsST;

    private ContatoDoubleTextField txtVrFundoPobreza;

    private ContatoDoubleTextField txtVrIcmsDestinatario;

    private ContatoDoubleTextField txtVrIcmsRemetente;

    private ContatoDoubleTextField txtVrPis;

    private ContatoDoubleTextField txtVrPisST;

    private PlanoConta planoContaCredito;

    private PlanoConta planoContaDebito;

    private IncidenciaIcms incidenciaIcms;

    private RelacionamentoPessoaItemNotaTerceiros relacionamentoPessoa;

    private IncidenciaIpi incidenciaIpi;

    private IncidenciaPisCofins incidenciaPisCofins;

    private ModalidadeIcms modalidadeIcms;

    private ModalidadeIcmsSt modalidadeIcmsSt;

    private IncidenciaIcms incidenciaIcmsPrev;

    private IncidenciaIpi incidenciaIpiPrev;

    private IncidenciaPisCofins incidenciaPisCofinsPrev;

    private ModalidadeIcms modalidadeIcmsPrev;

    private ModalidadeIcmsSt modalidadeIcmsStPrev;

    private void enableItem(boolean enable) {
        if (contatoToolbarItens1.isAllowAction()) {
            btnPesquisarProdutoTerceiros.setEnabled(enable);
            btnPesquisarProduto.setEnabled(!enable);
            txtIdentificadorProduto.setEnabled(!enable);
            tblGradesProduto.setEnabled(true);
            txtValorProduto.setEnabled(!enable);
        }
    }

    private void enableParceiros(boolean enable) {
        if (contatoToolbarItens1.isAllowAction()) {
            txtIdentificadorParceiro.setEnabled(enable);
            btnPesquisarParceiro.setEnabled(enable);
            if (enable && (getUnidadeFatFornecedor() != null) && (contatoToolbarItens1.getState() != 1)) {
                if (getPessoaParceiro() == null) {
                    setPessoaParceiro(getUnidadeFatFornecedor().getPessoa());
                }
                parceiroToScreen();
            }
        }
    }

    private void processNaturezaOperacao() {
        if (cmbNaturezaOperacao.getSelectedItem() != null && contatoToolbarItens1.isAllowAction()) {
            NaturezaOperacao nat = (NaturezaOperacao) cmbNaturezaOperacao.getSelectedItem();

            if ((nat.getTipoEstoque().shortValue() == 4) || (nat.getTipoEstoque().shortValue() == 5)) {
                enableItem(false);
                enableParceiros(true);
                pnlEstoqueTerceiros1.setVisible(true);
                manageProduto(true);
                setModelInTable(false);
                clearProduto();

            } else if (nat.getTipoEstoque().shortValue() == 6) {
                enableItem(true);
                enableParceiros(true);
                pnlEstoqueTerceiros1.setVisible(true);
                setModelInTable(true);

            } else if (nat.getTipoEstoque().shortValue() == 8) {
                enableItem(false);
                enableParceiros(true);
                pnlEstoqueTerceiros1.setVisible(true);
                manageProduto(true);
                setModelInTable(false);
                clearProduto();

            } else if (nat.getTipoEstoque().shortValue() == 9) {
                enableItem(true);
                enableParceiros(true);
                pnlEstoqueTerceiros1.setVisible(true);
                setModelInTable(true);

            } else if (nat.getTipoEstoque().shortValue() == 11) {
                enableItem(true);
                enableParceiros(true);
                pnlEstoqueTerceiros1.setVisible(true);
                setModelInTable(true);

            } else {
                pnlEstoqueTerceiros1.setVisible(false);
                clearParceiro();
                clearProduto();
                enableItem(false);
                enableParceiros(false);
                manageProduto(true);
                setModelInTable(false);
            }
            setarCentroEstoque();
        }
    }

    private EstoqueTerceiros criaEstoqueTerceiros() {
        EstoqueTerceiros estoqueTerceiros = new EstoqueTerceiros();
        estoqueTerceiros.setPessoaParceiro(getPessoaParceiro());
        if (getPessoaParceiro() != null) {
            estoqueTerceiros.setPessoaParceiro(getPessoaParceiro());
        } else {
            estoqueTerceiros.setPessoaParceiro(getUnidadeFatFornecedor().getPessoa());
        }
        estoqueTerceiros.setNaturezaOperacao((NaturezaOperacao) cmbNaturezaOperacao.getSelectedItem());
        estoqueTerceiros.setData(getDataMovimento());
        estoqueTerceiros.setEmpresa(StaticObjects.getLogedEmpresa());
        return estoqueTerceiros;
    }

    private void processNaturezaOperacao(NaturezaOperacao nat) {
        Short tipoEstoque = nat.getTipoEstoque();
        if ((tipoEstoque.shortValue() == 4) || (tipoEstoque.shortValue() == 5)) {
            enableItem(false);
            enableParceiros(false);
            pnlEstoqueTerceiros1.setVisible(true);
            setModelInTable(false);

        } else if (tipoEstoque.shortValue() == 6) {
            enableItem(true);
            enableParceiros(true);
            pnlEstoqueTerceiros1.setVisible(true);
            setModelInTable(true);

        } else if (tipoEstoque.shortValue() == 8) {
            enableItem(false);
            enableParceiros(false);
            pnlEstoqueTerceiros1.setVisible(true);
            setModelInTable(false);

        } else if (tipoEstoque.shortValue() == 9) {
            enableItem(true);
            enableParceiros(true);
            pnlEstoqueTerceiros1.setVisible(true);
            setModelInTable(true);

        } else if (tipoEstoque.shortValue() == 11) {
            enableItem(true);
            enableParceiros(true);
            pnlEstoqueTerceiros1.setVisible(true);
            setModelInTable(true);

        } else {
            pnlEstoqueTerceiros1.setVisible(false);
            enableItem(false);
            enableParceiros(false);
            setModelInTable(false);
        }
    }

    private void manageProduto(boolean enable) {
        if (!isNotaManual()) {
            ManageComponents.manageComponentsState(pnItemEstoque, enable ? 1 : 0, false);
            if (getProduto() != null && enable) {
                if (getProduto().getTipoProduto().shortValue() == 1) {
                    txtValorProduto.setEnabled(false);
                    txtValorServico.setEnabled(true);
                } else {
                    txtValorProduto.setEnabled(true);
                    txtValorServico.setEnabled(false);
                }
            } else {
                txtValorProduto.setEnabled(false);
                txtValorServico.setEnabled(false);
            }
        } else {
            ManageComponents.manageComponentsState(pnItemEstoque, 4, false);
        }
    }

    private void planoContaCreditoToScreen() {
        if (planoContaCredito != null) {
            txtCodigoPCCredito.setText(planoContaCredito.getCodigo());
            txtDescricaoPCCredito.setText(planoContaCredito.getDescricao());
        } else {
            clearPlanoContaCredito();
        }
    }

    private void clearPlanoContaCredito() {
        txtCodigoPCCredito.clear();
        txtDescricaoPCCredito.clear();
        planoContaCredito = null;
    }

    private void planoContaDebitoToScreen() {
        if (planoContaDebito != null) {
            txtCodigoPCDebito.setText(planoContaDebito.getCodigo());
            txtDescricaoPCDebito.setText(planoContaDebito.getDescricao());
        } else {
            clearPlanoContaDebito();
        }
    }

    private void clearPlanoContaDebito() {
        txtCodigoPCDebito.clear();
        txtDescricaoPCDebito.clear();
        planoContaDebito = null;
    }

    @Override
    public void deleteAction() throws ExceptionService {
    }

    private void initTableGrades() {
        tblGradesProduto.setModel(new GradeNotaTerceirosTableModel(null) {

            @Override
            public void setValueAt(Object aValue, int rowIndex, int columnIndex) {
                super.setValueAt(aValue, rowIndex, columnIndex);
                ItemNotaTerceirosFrame.this.txtQuantidadeTotal.setDouble(
                        ItemNotaTerceirosFrame.this.tblGradesProduto.getValorTotalFromColumn(2));
                ItemNotaTerceirosFrame.this.calcularValorUnitario();
                ItemNotaTerceirosFrame.this.pesquisarTicketFiscalEntradaLote(rowIndex);

            }
        });
        tblGradesProduto.setColumnModel(new GradeNotaTerceirosColumnModel());
        tblGradesProduto.setReadWrite();
    }

    private void calcularValorUnitario() {
        txtValorUnitario.setDouble(
                ((txtValorProduto.getDouble() / txtQuantidadeTotal.getDouble()) + (txtValorServico.getDouble() / txtQuantidadeTotal.getDouble())));
    }

    @Override
    public void clearScreen() {
        super.clearScreen();
        getTxtIdentificador().setLong(null);
        uptadeTableItens();
        mostrarNaturezaOperacao();
        setParceiro(null);
        setProduto(null);
        relacionamentoPessoa = null;
        modalidadeIcms = null;
        modalidadeIcmsSt = null;
        incidenciaIcms = null;
        incidenciaIpi = null;
        incidenciaPisCofins = null;
        planoContaDebito = null;
        planoContaCredito = null;
        setPlanoContaGerencial(null);
        pnlCentroEstoque.setCurrentObject(null);
        pnlCentroEstoque.currentObjectToScreen();
        incidenciaIcmsPrev = null;
        incidenciaIpiPrev = null;
        incidenciaPisCofinsPrev = null;
        modalidadeIcmsPrev = null;
        modalidadeIcmsStPrev = null;
    }

    private void initEvents() {
        getTxtIdentificadorProduto().addFocusListener(this);
        txtIdentificadorParceiro.addFocusListener(this);
        txtValorProduto.addFocusListener(this);
        txtValorServico.addFocusListener(this);

        btnPesquisarProduto.addActionListener(this);
        btnPesquisarProdutoTerceiros.addActionListener(this);
        btnPesquisarParceiro.addActionListener(this);

        cmbModeloFiscal.addItemListener(this);
        cmbUnidadeMedida.addItemListener(this);
        cmbNaturezaOperacao.addItemListener(this);
        btnAddCentroCusto.addActionListener(this);
        btnAddLancCtoEnt.addActionListener(this);
        btnRemLancCtoEnt.addActionListener(this);
        btnVerificarValorCusto.addActionListener(this);
        btnDepurarEstoqueTerceiros.addActionListener(this);
        chcCalcularIcmsST.addActionListener(this);
        chcInfValorAgregado.addActionListener(this);
        rdbTipoDescontoValor.addActionListener(this);
        rdbTipoFreteValor.addActionListener(this);
        rdbTipoSeguroValor.addActionListener(this);
        rdbTipoDespValor.addActionListener(this);
        rdbTipoDescontoPercentual.addActionListener(this);
        rdbTipoFretePercentual.addActionListener(this);
        rdbTipoSeguroPercentual.addActionListener(this);
        rdbTipoDespPercentual.addActionListener(this);
        chcInformarDesconto.addActionListener(this);
        chcInformarDespesas.addActionListener(this);
        chcInformarSeguro.addActionListener(this);
        chcInformarFrete.addActionListener(this);
        btnAddTickets.addActionListener(this);
        btnRemoverTickets.addActionListener(this);
        chcInfVrCustoManual.addActionListener(this);


    }

    private void initPropertiesComponents() {
        chcInfVrCustoManual.addComponentToControlEnable(txtValorCusto);
        txtValorBCNaoTribIcms.setReadOnly();
        tblLancCtoCustoEntrada.setReadWrite();
        txtProduto.setReadOnly();
        txtIdentificadorProdutoTerceiros.setReadOnly();
        getTxtIdentificador().setReadOnly();
        txtQuantidadeTotal.setReadOnly();
        txtUnidadeMedida.setReadOnly();
        txtCFOP.setReadOnly();
        txtDescCFOP.setReadOnly();
        txtValorTotal.setReadOnly();
        contatoToolbarItens1.setBasePanel(this);
        txtValorAgregado.setReadOnly();
        txtValorDesconto.setReadOnly();
        txtValorDespAcessorias.setReadOnly();
        txtValorFrete.setReadOnly();
        txtValorSeguro.setReadOnly();
        txtPercDesconto.setReadOnly();
        txtPercDespAcessorias.setReadOnly();
        txtPercFrete.setReadOnly();
        txtPercSeguro.setReadOnly();
        txtPercValorAgregado.setReadOnly();
        pnlINSS.putClientProperty("ACCESS", 0);
        pnlIpiInternoPrincipal.putClientProperty("ACCESS", 0);
        pnlIRRF.putClientProperty("ACCESS", 0);
        pnlLei10833.putClientProperty("ACCESS", 0);
        txtAliquotaCIDE.setReadOnly();
        txtValorCIDe.setReadOnly();
        txtBCCide.setReadOnly();
        pnlSestSenat.putClientProperty("ACCESS", 0);
        pnlFunrural.putClientProperty("ACCESS", 0);
        pnlOutro.putClientProperty("ACCESS", 0);
        pnlContSoc.putClientProperty("ACCESS", 0);
        txtValorISS.setReadOnly();
        txtAliquotaCofins.setReadOnly();
        txtAliquotaPis.setReadOnly();
        txtVrCofinsST.setReadOnly();
        txtVrPisST.setReadOnly();
        txtValorUnitario.setReadOnly();
        txtBCCofins.setReadOnly();
        txtBCPis.setReadOnly();
        txtValorCusto.setReadOnly();
        txtValorTotal.setReadOnly();
        pnlEstoqueTerceiros1.setVisible(false);
        txtVrCofins.setReadOnly();
        txtVrPis.setReadOnly();
        contatoPanel1.putClientProperty("ACCESS", 0);
        contatoPanel4.putClientProperty("ACCESS", 0);
        contatoPanel3.putClientProperty("ACCESS", 0);
        chcMovimentaEstoqueFisico.setReadOnly();
        txtContaGerencial.setReadOnly();
        txtDescContaGerencial.setReadOnly();
        txtIncidenciaICMS.setReadOnly();
        txtModalidadeBaseCalculo.setReadOnly();
        txtBCCalculoICMS.setReadOnly();
        txtAliquotaICMS.setReadOnly();
        txtDifAliquotaICMS.setReadOnly();
        txtValorICMS.setReadOnly();
        txtValorICMSIsento.setReadOnly();
        txtValorICMSOutros.setReadOnly();
        txtValorICMSTributado.setReadOnly();
        txtValorIcmsSemAprov.setReadOnly();
        txtValorICMSSimples.setReadOnly();
        txtAliquotaICMSSimples.setReadOnly();
        txtIncidenciaPisCofins.setReadOnly();
        txtDescPadraoIcmsSt.setReadOnly();
        txtIndAltIcmsSt.setReadOnly();
        txtAliquotaIcmsSt.setReadOnly();
        txtFatorConversao.setReadOnly();
        chcIndicadorTotalizador.setReadWrite();
        chkDesativarMovimento.setEnabled(false);
        chkDesativarMovimento.setReadOnly();
        txtNomeParceiro.setReadOnly();
        txtDescricaoItemTerceiros.setReadOnly();
        tblGradesProduto.setReadWrite();
        txtIdLivroFiscalItem.setReadOnly();
        btnAtualizarDadosMod.setReadWrite();
        tblItens.setFocusable(false);

        pnlCentroEstoque.setBaseDAO(DAOFactory.getInstance().getDAOCentroEstoque());
        pnlCentroEstoque.setCurrentState(2);
        pnlMarketing.setBaseDAO(DAOFactory.getInstance().getRelacionamentoPessoaDAO());
        txtIdEstoqueTerceiros.setReadOnly();
        btnVerificarValorCusto.setDontController();

        cmbMotivoDesoneracaoImcs.setCoreBaseDAO(DAOFactory.getInstance().getDAOMotivoDesoneracaoIcms());

        btnDepurarContabil.setDontController();
        chcNaoRatearFreteCte.addComponentToControlEnable(txtValorFreteCtrc);
        btnDepurarEstoqueTerceiros.setDontController();

        txtQtdConvertida.setReadOnly();
        pnlCestItem.setBaseDAO(CoreDAOFactory.getInstance().getDAOCest());

        pnlNcmItem.setBaseDAO(CoreDAOFactory.getInstance().getDAONcm());

        txtValorTransfFiscal.setReadOnly();

        txtUnidadeMedidaXML.setReadOnly();

        pnlCodigoTributacaoDia.setBaseDAO(CoreDAOFactory.getInstance().getDAOCodigoTributacaoDia());
        pnlCodigoTributacaoDia.getLblCustom().setText("Código Tributação Dia (Somente para o Estado do Amazonas)");
    }

    private ContatoButton btnAddCentroCusto;

    private ContatoButton btnAddLancCtoEnt;

    private ContatoButton btnAddTickets;

    private ContatoSearchButton btnAtualizarDadosMod;

    private ContatoButton btnDepurarContabil;

    private ContatoSearchButton btnDepurarEstoqueTerceiros;

    protected ContatoSearchButton btnPesquisarParceiro;

    private ContatoSearchButton btnPesquisarProduto;

    private ContatoSearchButton btnPesquisarProdutoTerceiros;

    private ContatoButton btnRemLancCtoEnt;

    private ContatoButton btnRemoverTickets;

    private ContatoButton btnVerificarValorCusto;

    private ContatoCheckBox chcCalcularIcmsST, chcValorStCustoCompoeTotalNota;

    private ContatoCheckBox chcIndicadorTotalizador;

    private ContatoCheckBox chcInfValorAgregado;

    private ContatoCheckBox chcInfVrCustoManual;

    private ContatoCheckBox chcInformarDesconto;

    private ContatoCheckBox chcInformarDespesas;

    private ContatoCheckBox chcInformarFrete;

    private ContatoCheckBox chcInformarSeguro;

    private ContatoCheckBox chcMovimentaEstoqueFisico;

    private ContatoCheckBox chcNaoRatearFreteCte;

    private ContatoCheckBox chkDesativarMovimento;

    private MentorComboBox cmbMotivoDesoneracaoImcs;

    protected ContatoComboBox cmbUnidadeMedida;

    private ContatoPanel contatoPanel1;

    private ContatoPanel contatoPanel3;

    private ContatoPanel contatoPanel4;

    private ContatoToolbarItens contatoToolbarItens1;

    private ContatoPanel pnItemEstoque;

    private SearchEntityFrame pnlCentroEstoque;

    private SearchEntityFrame pnlCestItem;

    private SearchEntityFrame pnlCodigoTributacaoDia;

    private ContatoPanel pnlContSoc;

    private ContatoPanel pnlEstoqueTerceiros1;

    private ContatoPanel pnlFunrural;

    private ContatoPanel pnlINSS;

    private ContatoPanel pnlIRRF;

    private ContatoPanel pnlIpiInternoPrincipal;

    private ContatoPanel pnlLei10833;

    private SearchEntityFrame pnlMarketing;

    private SearchEntityFrame pnlNcmItem;

    private ContatoPanel pnlOutro;

    private ContatoPanel pnlSestSenat;

    private ContatoRadioButton rdbTipoDescontoPercentual;

    private ContatoRadioButton rdbTipoDescontoValor;

    private ContatoRadioButton rdbTipoDespPercentual;

    private ContatoRadioButton rdbTipoDespValor;

    private ContatoRadioButton rdbTipoFretePercentual;

    private ContatoRadioButton rdbTipoFreteValor;

    private ContatoRadioButton rdbTipoSeguroPercentual;

    private ContatoRadioButton rdbTipoSeguroValor;

    private ContatoTable tblItens;

    private ContatoTable tblLancCtoCustoEntrada;

    private ContatoDoubleTextField txtAliquotaCIDE, txtAliquotaCofinsST, txtAliquotaContSoc, txtAliquotaFCPST, txtAliquotaFCPSTRetido, txtAliquotaFunrural;


    private void initComponents() {

        groupTipoEstoque = new ContatoButtonGroup();
        groupModoArredondamento = new ContatoButtonGroup();
        groupFinanceiro = new ContatoButtonGroup();
        groupDesconto = new ContatoButtonGroup();
        groupFrete = new ContatoButtonGroup();
        groupSeguro = new ContatoButtonGroup();
        groupDespAcess = new ContatoButtonGroup();
        groupTipoObra = new ContatoButtonGroup();
        groupEntradaSaida = new ContatoButtonGroup();
        groupIss = new ContatoButtonGroup();
        tabItens = new ContatoTabbedPane();
        pnlItens = new ContatoPanel();
        lblIdentificador = new ContatoLabel();
        txtIdentificador = new ContatoLongTextField();
        cmbNaturezaOperacao = new ContatoComboBox();
        lblNaturezaOperacao = new ContatoLabel();
        pnlEstoqueTerceiros1 = new ContatoPanel();
        btnPesquisarProdutoTerceiros = new ContatoSearchButton();
        txtDescricaoItemTerceiros = new ContatoTextField();
        lblIdentificadorProdutoTerceiros1 = new ContatoLabel();
        txtIdentificadorProdutoTerceiros = new ContatoLongTextField();
        lblProdutoTerceiros1 = new ContatoLabel();
        btnPesquisarParceiro = new ContatoSearchButton();
        txtNomeParceiro = new ContatoTextField();
        lblParceiro1 = new ContatoLabel();
        lblIdentificadorParceiro1 = new ContatoLabel();
        txtIdentificadorParceiro = new ContatoLongTextField();
        btnDepurarEstoqueTerceiros = new ContatoSearchButton();
        jScrollPane2 = new JScrollPane();
        tblItens = new ContatoTable();
        txtNrItem = new ContatoIntegerTextField();
        contatoLabel22 = new ContatoLabel();
        txtIdLivroFiscalItem = new ContatoLongTextField();
        lblIdentificador1 = new ContatoLabel();
        chkDesativarMovimento = new ContatoCheckBox();
        btnImprimir = new ContatoButton();
        pnlProduto = new ContatoPanel();
        btnPesquisarProduto = new ContatoSearchButton();
        txtProduto = new ContatoTextField();
        lblIdentificadorProduto = new ContatoLabel();
        lblProduto = new ContatoLabel();
        txtUnidadeMedida = new ContatoTextField();
        lblUnMedida = new ContatoLabel();
        txtIdentificadorProduto = new ContatoTextField();
        lblCodNCM = new ContatoLabel();
        txtNCM = new ContatoTextField();
        btnPesqCodBarras = new ContatoSearchButton();
        contatoPanel9 = new ContatoPanel();
        lblModeloFiscal = new ContatoLabel();
        cmbModeloFiscal = new ContatoComboBox();
        btnRecarregar = new ContatoButton();
        btnAtualizar = new ContatoButton();
        pnlCentroEstoque = new SearchEntityFrame();
        pnItemEstoque = new ContatoPanel();
        txtValorTotal = new ContatoDoubleTextField();
        lblValorServico = new ContatoLabel();
        txtValorProduto = new ContatoDoubleTextField();
        lblValorProduto = new ContatoLabel();
        txtValorUnitario = new ContatoDoubleTextField(6);
        lblValorUnitário = new ContatoLabel();
        txtQuantidadeTotal = new ContatoDoubleTextField(4);
        lblQtdTotal = new ContatoLabel();
        lblValorTotal1 = new ContatoLabel();
        txtValorServico = new ContatoDoubleTextField();
        txtValorCusto = new ContatoDoubleTextField(6);
        contatoPanel11 = new ContatoPanel();
        btnSearchGrades = new ContatoSearchButton();
        btnDeleteGrades = new ContatoDeleteButton();
        jScrollPane1 = new JScrollPane();
        tblGradesProduto = new ContatoTable(false, null);
        btnVerificarValorCusto = new ContatoButton();
        chcInfVrCustoManual = new ContatoCheckBox();
        contatoPanel5 = new ContatoPanel();
        lblUnidadeMedida = new ContatoLabel();
        cmbUnidadeMedida = new ContatoComboBox();
        lblUnidadeMedida1 = new ContatoLabel();
        cmbNaturezaBCCredito = new ContatoComboBox();
        contatoPanel8 = new ContatoPanel();
        lblFatorConversao = new ContatoLabel();
        txtFatorConversao = new ContatoDoubleTextField(6);
        txtQtdConvertida = new ContatoDoubleTextField(6);
        lblFatorConversao1 = new ContatoLabel();
        lblIdEstoqueTerceiro = new ContatoLabel();
        txtIdEstoqueTerceiros = new ContatoLongTextField();
        txtIdLivroFiscalPrevItem = new ContatoLongTextField();
        lblIdentificador2 = new ContatoLabel();
        pnlCestItem = new SearchEntityFrame();
        pnlNcmItem = new SearchEntityFrame();
        pnlDadosFiscaisEstoque = new ContatoPanel();
        contatoPanel4 = new ContatoPanel();
        rdbEstoqueProprio = new ContatoRadioButton();
        rdbSaidaEnvioIndustrializacaoContaOrdem = new ContatoRadioButton();
        rdbEntradaIndustrializacaoContaOrdem = new ContatoRadioButton();
        rdbSaidaIndustrializacao = new ContatoRadioButton();
        rdbSaidaRetornoTerceiros = new ContatoRadioButton();
        rdbEntradaIndustrializacao = new ContatoRadioButton();
        rdbRetornoMaterialEmPoderTerceiros = new ContatoRadioButton();
        contatoPanel1 = new ContatoPanel();
        txtCodigoPCCredito = new ContatoMaskTextField("#.#.#.##.#####");
        txtDescricaoPCCredito = new ContatoTextField();
        contatoLabel2 = new ContatoLabel();
        contatoLabel3 = new ContatoLabel();
        txtCFOP = new ContatoTextField();
        lblCFOP1 = new ContatoLabel();
        contatoLabel4 = new ContatoLabel();
        txtDescCFOP = new ContatoTextField();
        contatoLabel5 = new ContatoLabel();
        txtDescricaoPCDebito = new ContatoTextField();
        txtCodigoPCDebito = new ContatoMaskTextField("#.#.#.##.#####");
        contatoLabel6 = new ContatoLabel();
        btnDepurarContabil = new ContatoButton();
        contatoPanel3 = new ContatoPanel();
        rdbEntrada = new ContatoRadioButton();
        rdbFaturamentoSaida = new ContatoRadioButton();
        rdbFaturamentoEntrada = new ContatoRadioButton();
        chcMovimentaEstoqueFisico = new ContatoCheckBox();
        contatoPanel2 = new ContatoPanel();
        contatoLabel9 = new ContatoLabel();
        txtDescContaGerencial = new ContatoTextField();
        txtContaGerencial = new ContatoMaskTextField("##.##.##.##.##.#####");
        contatoLabel8 = new ContatoLabel();
        contatoLabel10 = new ContatoLabel();
        txtIdContaGerencial = new ContatoLongTextField();
        btnPesquisarPCG = new ContatoButton();
        chcIndicadorTotalizador = new ContatoCheckBox();
        btnAtualizarDadosMod = new ContatoSearchButton();
        contatoPanel10 = new ContatoPanel();
        rdbModoSempreBaixo = new ContatoRadioButton();
        rdbModoSempreAlto = new ContatoRadioButton();
        rdbModo1 = new ContatoRadioButton();
        rdbModo2 = new ContatoRadioButton();
        rdbModo3 = new ContatoRadioButton();
        pnlMarketing = new SearchEntityFrame();
        pnlFinanceiro = new ContatoPanel();
        rdbGerarTitulo = new ContatoRadioButton();
        rdbNaoGerarFinanceiro = new ContatoRadioButton();
        pnlCentroCusto = new CentroCustoSearchFrame();
        txtDescricaoComplementar = new ContatoTextField();
        contatoLabel30 = new ContatoLabel();
        contatoLabel31 = new ContatoLabel();
        txtUnidadeMedidaXML = new ContatoTextField();
        pnlValoresAcessorios = new ContatoPanel();
        chcInfValorAgregado = new ContatoCheckBox();
        chcInformarDesconto = new ContatoCheckBox();
        pnlDescontos = new ContatoPanel();
        lblPercDesconto1 = new ContatoLabel();
        txtPercDesconto = new ContatoDoubleTextField(4);
        lblValorDesconto1 = new ContatoLabel();
        txtValorDesconto = new ContatoDoubleTextField();
        rdbTipoDescontoPercentual = new ContatoRadioButton();
        rdbTipoDescontoValor = new ContatoRadioButton();
        contatoPanel12 = new ContatoPanel();
        chcInformarFrete = new ContatoCheckBox();
        pnlFrete = new ContatoPanel();
        lblPercFrete1 = new ContatoLabel();
        txtPercFrete = new ContatoDoubleTextField(4);
        lblValorFrete1 = new ContatoLabel();
        txtValorFrete = new ContatoDoubleTextField();
        rdbTipoFreteValor = new ContatoRadioButton();
        rdbTipoFretePercentual = new ContatoRadioButton();
        contatoLabel11 = new ContatoLabel();
        txtValorFreteCtrc = new ContatoDoubleTextField();
        chcNaoRatearFreteCte = new ContatoCheckBox();
        chcInformarSeguro = new ContatoCheckBox();
        pnlSeguro = new ContatoPanel();
        lblPercSeguro1 = new ContatoLabel();
        txtPercSeguro = new ContatoDoubleTextField(4);
        lblValorSeguro3 = new ContatoLabel();
        txtValorSeguro = new ContatoDoubleTextField();
        rdbTipoSeguroPercentual = new ContatoRadioButton();
        rdbTipoSeguroValor = new ContatoRadioButton();
        chcInformarDespesas = new ContatoCheckBox();
        pnlDespesasAcessorias = new ContatoPanel();
        lblPercDespAcessorias1 = new ContatoLabel();
        txtPercDespAcessorias = new ContatoDoubleTextField(4);
        lblValorDespAcessorias2 = new ContatoLabel();
        txtValorDespAcessorias = new ContatoDoubleTextField();
        rdbTipoDespPercentual = new ContatoRadioButton();
        rdbTipoDespValor = new ContatoRadioButton();
        contatoPanel7 = new ContatoPanel();
        lblValorSeguro1 = new ContatoLabel();
        txtPercValorAgregado = new ContatoDoubleTextField();
        lblValorSeguro = new ContatoLabel();
        txtValorAgregado = new ContatoDoubleTextField();
        tabLancamentoCentroCusto = new JTabbedPane();
        jPanel1 = new JPanel();
        jPanel2 = new JPanel();
        btnAddLancCtoEnt = new ContatoButton();
        btnRemLancCtoEnt = new ContatoButton();
        btnAddCentroCusto = new ContatoButton();
        jScrollPane5 = new JScrollPane();
        tblLancCtoCustoEntrada = new ContatoTable();
        jPanel3 = new JPanel();
        jScrollPane4 = new JScrollPane();
        tblLancCtoCustoGerSaida = new ContatoTable();
        contatoLabel25 = new ContatoLabel();
        pnlIcms = new ContatoPanel();
        contatoTabbedPane3 = new ContatoTabbedPane();
        pnlICMS = new ContatoPanel();
        chcNaoCalcularIcms = new ContatoCheckBox();
        pnlIcmsInterno = new ContatoPanel();
        txtValorICMSFreteST = new ContatoDoubleTextField();
        lblValorICMS1 = new ContatoLabel();
        lblBaseCalcIcmsFreteST = new ContatoLabel();
        txtBaseCalcIcmsFreteST = new ContatoDoubleTextField();
        txtValorICMS = new ContatoDoubleTextField();
        lblValorICMS = new ContatoLabel();
        lblValorICMSSemAprov = new ContatoLabel();
        txtValorIcmsSemAprov = new ContatoDoubleTextField();
        txtValorICMSIsento = new ContatoDoubleTextField();
        lblValorICMSIsento = new ContatoLabel();
        lblValorICMSOutros = new ContatoLabel();
        txtValorICMSOutros = new ContatoDoubleTextField();
        lblValorICMSOutros1 = new ContatoLabel();
        txtValorBCNaoTribIcms = new ContatoDoubleTextField();
        lblValorICMSTributado = new ContatoLabel();
        txtValorICMSTributado = new ContatoDoubleTextField();
        lblPercRedBCICMS = new ContatoLabel();
        txtPercRedBCICMS = new ContatoDoubleTextField(4);
        txtDifAliquotaICMS = new ContatoDoubleTextField();
        lblDifAliquotaICMS = new ContatoLabel();
        lblAliquotaICMS = new ContatoLabel();
        txtAliquotaICMS = new ContatoDoubleTextField();
        txtBCCalculoICMS = new ContatoDoubleTextField();
        lblBaseCalculo = new ContatoLabel();
        txtModalidadeBaseCalculo = new ContatoTextField();
        lblModalidadeBaseCalculo = new ContatoLabel();
        txtIncidenciaICMS = new ContatoTextField();
        lblIncidenciaICMS = new ContatoLabel();
        lblValorICMSSemAprov1 = new ContatoLabel();
        txtValorIcmsDesonerado = new ContatoDoubleTextField();
        lblAbatimentoSuframa2 = new ContatoLabel();
        txtAliquotaICMSSimples = new ContatoDoubleTextField();
        lblAbatimentoSuframa1 = new ContatoLabel();
        txtValorICMSSimples = new ContatoDoubleTextField();
        lblPercDiferimento = new ContatoLabel();
        txtPercDiferimento = new ContatoDoubleTextField(4);
        lblValorICMSDiferimento = new ContatoLabel();
        txtValorICMSDiferimento = new ContatoDoubleTextField();
        cmbMotivoDesoneracaoImcs = new mentor.gui.components.swing.mentorcombobox.MentorComboBox();
        lbUnidMedida = new ContatoLabel();
        contatoTabbedPane1 = new ContatoTabbedPane();
        pnlCodigoTributacaoDia = new SearchEntityFrame();
        pnlIcmsST = new ContatoPanel();
        txtValorICMSST = new ContatoDoubleTextField();
        txtBCCalculoICMSST = new ContatoDoubleTextField();
        lblBaseCalculoIcmsSt = new ContatoLabel();
        txtAliquotaIcmsSt = new ContatoDoubleTextField();
        contatoLabel15 = new ContatoLabel();
        contatoLabel16 = new ContatoLabel();
        txtDescPadraoIcmsSt = new ContatoDoubleTextField();
        txtIndAltIcmsSt = new ContatoDoubleTextField(4);
        contatoLabel17 = new ContatoLabel();
        cmbUfSubstituto = new ContatoComboBox();
        contatoLabel14 = new ContatoLabel();
        cmbCategoriaIcmsSt = new ContatoComboBox();
        contatoLabel13 = new ContatoLabel();
        cmbModalidadeBCIcmsSt = new ContatoComboBox();
        contatoLabel12 = new ContatoLabel();
        chcCalcularIcmsST = new ContatoCheckBox();
        lblVAlorICMSST = new ContatoLabel();
        contatoPanel17 = new ContatoPanel();
        txtAliquotaFCPST = new ContatoDoubleTextField();
        lblAliquotaFCPST = new ContatoLabel();
        txtValorFCPST = new ContatoDoubleTextField();
        lblValorFCPST = new ContatoLabel();
        txtValorBaseCalculoFCPST = new ContatoDoubleTextField();
        lblValorBaseCalculoFCPST = new ContatoLabel();
        pnlICmsSTSomenteCusto = new ContatoPanel();
        txtValorCustoICMSST = new ContatoDoubleTextField();
        lblVAlorICMSST1 = new ContatoLabel();
        lblBaseCalculoIcmsSt1 = new ContatoLabel();
        txtBCCustoICMSST = new ContatoDoubleTextField();
        chcValorStCustoCompoeTotalNota = new ContatoCheckBox();
        pnlIcmsST1 = new ContatoPanel();
        txtVrIcmsRemetente = new ContatoDoubleTextField();
        contatoLabel27 = new ContatoLabel();
        contatoLabel28 = new ContatoLabel();
        txtVrIcmsDestinatario = new ContatoDoubleTextField();
        txtVrFundoPobreza = new ContatoDoubleTextField(4);
        contatoLabel29 = new ContatoLabel();
        pnlOutrosST = new ContatoPanel();
        txtValorICMSSTDev = new ContatoDoubleTextField();
        lblBaseCalculoIcmsSt3 = new ContatoLabel();
        txtBCCalculoICMSSTDev = new ContatoDoubleTextField();
        lblVAlorICMSST3 = new ContatoLabel();
        contatoPanel18 = new ContatoPanel();
        txtAliquotaFCPSTRetido = new ContatoDoubleTextField();
        lblAliquotaFCPSTRetido = new ContatoLabel();
        txtValorFCPSTRetido = new ContatoDoubleTextField();
        lblValorFCPSTRetido = new ContatoLabel();
        txtValorBaseCalculoFCPSTRetido = new ContatoDoubleTextField();
        lblValorBaseCalculoFCPSTRetido = new ContatoLabel();
        lblBaseCalculoIcmsSt4 = new ContatoLabel();
        txtBCCalculoICMSSTRet = new ContatoDoubleTextField();
        lblVAlorICMSST4 = new ContatoLabel();
        txtVlrIcmsSTRet = new ContatoDoubleTextField();
        lblBaseCalculoIcmsSt9 = new ContatoLabel();
        txtBCCalculoICMSSTDest = new ContatoDoubleTextField();
        lblVAlorICMSST11 = new ContatoLabel();
        txtVlrIcmsSTDest = new ContatoDoubleTextField();
        lblVAlorICMSST12 = new ContatoLabel();
        txtVlrIcmsSusbstituto = new ContatoDoubleTextField();
        pnlIpiInterno = new ContatoPanel();
        pnlIpiInternoPrincipal = new ContatoPanel();
        pnlIpiInternoPrePrinc = new ContatoPanel();
        txtValorIpiIndustria = new ContatoDoubleTextField();
        lblIpiIndustria = new ContatoLabel();
        lblIpiObservacao = new ContatoLabel();
        txtValorIpiObservacao = new ContatoDoubleTextField();
        lblIpiComercio = new ContatoLabel();
        txtValorIpiComercio = new ContatoDoubleTextField();
        txtValorIpiOutros = new ContatoDoubleTextField();
        lblValorIpiOutros = new ContatoLabel();
        lblValorIPI = new ContatoLabel();
        txtValorIPIIsento = new ContatoDoubleTextField();
        txtValorIpiTributado = new ContatoDoubleTextField();
        lblIpiTributado = new ContatoLabel();
        lblAliquotaIPI = new ContatoLabel();
        txtAliquotaIPI = new ContatoDoubleTextField();
        txtIncidenciaIPI = new ContatoTextField();
        lblIncidenciaIPI = new ContatoLabel();
        chcNaoCalcularIpi = new ContatoCheckBox();
        pnlPisCofins = new ContatoPanel();
        contatoPanel15 = new ContatoPanel();
        chcNaoCalcularPisCofins = new ContatoCheckBox();
        pnlPisCofinsPrincipal = new ContatoPanel();
        lblIncidenciaIPI1 = new ContatoLabel();
        txtIncidenciaPisCofins = new ContatoTextField();
        contatoLabel19 = new ContatoLabel();
        txtAliquotaPis = new ContatoDoubleTextField(4);
        contatoLabel18 = new ContatoLabel();
        txtAliquotaCofins = new ContatoDoubleTextField(4);
        contatoLabel24 = new ContatoLabel();
        txtBCPis = new ContatoDoubleTextField();
        contatoLabel23 = new ContatoLabel();
        txtBCCofins = new ContatoDoubleTextField();
        contatoLabel21 = new ContatoLabel();
        txtVrPis = new ContatoDoubleTextField();
        contatoLabel20 = new ContatoLabel();
        txtVrCofins = new ContatoDoubleTextField();
        contatoLabel1 = new ContatoLabel();
        txtVrPisST = new ContatoDoubleTextField();
        contatoLabel7 = new ContatoLabel();
        txtVrCofinsST = new ContatoDoubleTextField();
        contatoLabel45 = new ContatoLabel();
        txtBCCofinsST = new ContatoDoubleTextField();
        contatoLabel46 = new ContatoLabel();
        txtBCPisST = new ContatoDoubleTextField();
        contatoLabel47 = new ContatoLabel();
        txtAliquotaCofinsST = new ContatoDoubleTextField(4);
        contatoLabel48 = new ContatoLabel();
        txtAliquotaPisST = new ContatoDoubleTextField(4);
        tabbedImpostos = new ContatoTabbedPane();
        pnlIRRF = new ContatoPanel();
        lblAliquotaIRRF = new ContatoLabel();
        lblValorIRRF = new ContatoLabel();
        txtAliquotaIRRF = new ContatoDoubleTextField();
        txtValorIRRF = new ContatoDoubleTextField();
        lblAliquotaIRRF1 = new ContatoLabel();
        txtPercRedIRRF = new ContatoDoubleTextField();
        pnlINSS = new ContatoPanel();
        lblAliquotaINSS = new ContatoLabel();
        lblValorINSS = new ContatoLabel();
        txtAliquotaINSS = new ContatoDoubleTextField();
        txtValorINSS = new ContatoDoubleTextField();
        txtPercRedInss = new ContatoDoubleTextField();
        lblAliquotaINSS1 = new ContatoLabel();
        lblValorINSS1 = new ContatoLabel();
        txtValorINSSNaoRetido = new ContatoDoubleTextField();
        pnlISS = new ContatoPanel();
        lblAliquotaISS = new ContatoLabel();
        lblValorISS = new ContatoLabel();
        txtAliquotaISS = new ContatoDoubleTextField();
        txtValorISS = new ContatoDoubleTextField();
        rdbIssNaoRetido = new ContatoRadioButton();
        rdbIssRetido = new ContatoRadioButton();
        pnlLei10833 = new ContatoPanel();
        lblAliquotaLei10833 = new ContatoLabel();
        lblValorLei10833 = new ContatoLabel();
        txtAliquotaLei10833 = new ContatoDoubleTextField();
        txtValorLei10833 = new ContatoDoubleTextField();
        lblAliquotaIRRF2 = new ContatoLabel();
        txtPercRedLei10833 = new ContatoDoubleTextField();
        pnlFunrural = new ContatoPanel();
        lblAliquotaFunrural = new ContatoLabel();
        lblValorFunrural = new ContatoLabel();
        txtAliquotaFunrural = new ContatoDoubleTextField();
        txtValorFunrural = new ContatoDoubleTextField();
        lblAliquotaIRRF3 = new ContatoLabel();
        txtPercRedFunrural = new ContatoDoubleTextField();
        pnlContSoc = new ContatoPanel();
        lblAliquotaFunrural1 = new ContatoLabel();
        lblValorFunrural1 = new ContatoLabel();
        txtAliquotaContSoc = new ContatoDoubleTextField();
        txtValorContSoc = new ContatoDoubleTextField();
        lblAliquotaIRRF4 = new ContatoLabel();
        txtPercRedContSoc = new ContatoDoubleTextField();
        pnlOutro = new ContatoPanel();
        lblAliquotaOutro = new ContatoLabel();
        lblValorOutro = new ContatoLabel();
        txtAliquotaOutro = new ContatoDoubleTextField();
        txtValorOutro = new ContatoDoubleTextField();
        lblAliquotaIRRF5 = new ContatoLabel();
        txtPercRedOutros = new ContatoDoubleTextField();
        pnlSestSenat = new ContatoPanel();
        lblAliquotaISS1 = new ContatoLabel();
        lblValorISS1 = new ContatoLabel();
        txtAliquotaSestSenat = new ContatoDoubleTextField();
        txtValorSestSenat = new ContatoDoubleTextField();
        lblAliquotaISS2 = new ContatoLabel();
        txtPercSestSenat = new ContatoDoubleTextField();
        pnlCide = new ContatoPanel();
        lblAliquotaLei10834 = new ContatoLabel();
        lblValorLei10834 = new ContatoLabel();
        txtBCCide = new ContatoDoubleTextField();
        txtValorCIDe = new ContatoDoubleTextField();
        lblAliquotaIRRF8 = new ContatoLabel();
        txtAliquotaCIDE = new ContatoDoubleTextField();
        lblAliquotaIRRF9 = new ContatoLabel();
        txtQtdCombTempAmbiente = new ContatoDoubleTextField();
        contatoLabel26 = new ContatoLabel();
        cmbUFconsumo = new ContatoComboBox();
        contatoPanel6 = new ContatoPanel();
        contatoLabel44 = new ContatoLabel();
        cmbTipoServicoReinf = new ContatoComboBox();
        cmbNaturezaRendimento = new ContatoComboBox();
        contatoLabel49 = new ContatoLabel();
        pnlFunrural1 = new ContatoPanel();
        txtAliquotaSenar = new ContatoDoubleTextField();
        txtValorSenar = new ContatoDoubleTextField();
        lblAliquotaIRRF13 = new ContatoLabel();
        lblAliquotaIRRF14 = new ContatoLabel();
        pnlFunrural2 = new ContatoPanel();
        txtAliquotaRAt = new ContatoDoubleTextField();
        txtValorRAt = new ContatoDoubleTextField();
        lblAliquotaIRRF16 = new ContatoLabel();
        lblAliquotaIRRF17 = new ContatoLabel();
        pnlFunrural3 = new ContatoPanel();
        txtTaxaSanidadeAnimal = new ContatoDoubleTextField();
        txtValorTaxaSanidadeAnimal = new ContatoDoubleTextField();
        lblAliquotaIRRF18 = new ContatoLabel();
        txtFatorTaxaSanidadeAnimal = new ContatoDoubleTextField();
        lblAliquotaIRRF19 = new ContatoLabel();
        lblAliquotaIRRF20 = new ContatoLabel();
        txtBaseCalcTaxaSanidadeAnimal = new ContatoDoubleTextField();
        lblAliquotaIRRF21 = new ContatoLabel();
        contatoPanel13 = new ContatoPanel();
        lblAliquotaIRRF22 = new ContatoLabel();
        txtValorTransfFiscal = new ContatoDoubleTextField(6);
        contatoPanel14 = new ContatoPanel();
        jScrollPane3 = new JScrollPane();
        tblTicketsEntrada = new ContatoTable();
        contatoPanel19 = new ContatoPanel();
        btnAddTickets = new ContatoButton();
        btnRemoverTickets = new ContatoButton();
        contatoToolbarItens1 = new ContatoToolbarItens();

        setMinimumSize(new Dimension(976, 1150));
        setPreferredSize(new Dimension(976, 1150));
        setLayout(new GridBagLayout());

        tabItens.setMinimumSize(new Dimension(1200, 507));
        tabItens.setPreferredSize(new Dimension(1200, 507));

        lblIdentificador.setText("Identificador");
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        pnlItens.add(lblIdentificador, gridBagConstraints);

        txtIdentificador.setToolTipText("Identificador do Item da Ordem de Compra");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 3, 0);
        pnlItens.add(txtIdentificador, gridBagConstraints);

        cmbNaturezaOperacao.setToolTipText("Natureza de Operação");
        cmbNaturezaOperacao.setMinimumSize(new Dimension(550, 20));
        cmbNaturezaOperacao.setPreferredSize(new Dimension(550, 20));
        cmbNaturezaOperacao.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                cmbNaturezaOperacaoItemStateChanged(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.gridwidth = 21;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 3, 0);
        pnlItens.add(cmbNaturezaOperacao, gridBagConstraints);

        lblNaturezaOperacao.setText("Natureza de Operação");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlItens.add(lblNaturezaOperacao, gridBagConstraints);

        pnlEstoqueTerceiros1.setBorder(javax.swing.BorderFactory.createTitledBorder("Item Terceiros"));
        pnlEstoqueTerceiros1.setMinimumSize(new java.awt.Dimension(645, 110));
        pnlEstoqueTerceiros1.setPreferredSize(new java.awt.Dimension(645, 110));

        btnPesquisarProdutoTerceiros.setToolTipText("Clique para pesquisar um Produto");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        pnlEstoqueTerceiros1.add(btnPesquisarProdutoTerceiros, gridBagConstraints);

        txtDescricaoItemTerceiros.setToolTipText("Descrição do Produto");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 0, 0, 3);
        pnlEstoqueTerceiros1.add(txtDescricaoItemTerceiros, gridBagConstraints);

        lblIdentificadorProdutoTerceiros1.setText("Identificador");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 0, 0, 3);
        pnlEstoqueTerceiros1.add(lblIdentificadorProdutoTerceiros1, gridBagConstraints);

        txtIdentificadorProdutoTerceiros.setToolTipText("Informe o Identificador do Produto");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 0, 0, 3);
        pnlEstoqueTerceiros1.add(txtIdentificadorProdutoTerceiros, gridBagConstraints);

        lblProdutoTerceiros1.setText("Item");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 0, 0, 3);
        pnlEstoqueTerceiros1.add(lblProdutoTerceiros1, gridBagConstraints);

        btnPesquisarParceiro.setToolTipText("Clique para pesquisar um Parceiro");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 0, 3, 0);
        pnlEstoqueTerceiros1.add(btnPesquisarParceiro, gridBagConstraints);

        txtNomeParceiro.setToolTipText("Descrição do Parceiro");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 0, 3, 3);
        pnlEstoqueTerceiros1.add(txtNomeParceiro, gridBagConstraints);

        lblParceiro1.setText("Parceiro");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 0, 0, 3);
        pnlEstoqueTerceiros1.add(lblParceiro1, gridBagConstraints);

        lblIdentificadorParceiro1.setText("Identificador");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 0, 0, 3);
        pnlEstoqueTerceiros1.add(lblIdentificadorParceiro1, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 0, 3, 3);
        pnlEstoqueTerceiros1.add(txtIdentificadorParceiro, gridBagConstraints);

        btnDepurarEstoqueTerceiros.setText("Depurar");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(0, 0, 3, 0);
        pnlEstoqueTerceiros1.add(btnDepurarEstoqueTerceiros, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.gridwidth = 21;
        gridBagConstraints.gridheight = 4;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        pnlItens.add(pnlEstoqueTerceiros1, gridBagConstraints);

        jScrollPane2.setMinimumSize(new Dimension(452, 600));
        jScrollPane2.setPreferredSize(new Dimension(452, 600));

        tblItens.setModel(new DefaultTableModel(
                new Object[][]{
                        {null, null, null, null},
                        {null, null, null, null},
                        {null, null, null, null},
                        {null, null, null, null}
                },
                new String[]{
                        "Title 1", "Title 2", "Title 3", "Title 4"
                }
        ));
        tblItens.setFocusable(false);
        jScrollPane2.setViewportView(tblItens);

        // The item table starts below the Imprimir button (row 0 of the same columns).
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 21;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 33;
        gridBagConstraints.gridheight = 107;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        pnlItens.add(jScrollPane2, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        pnlItens.add(txtNrItem, gridBagConstraints);

        contatoLabel22.setText("Nr. Item");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.SOUTHWEST;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        pnlItens.add(contatoLabel22, gridBagConstraints);

        txtIdLivroFiscalItem.setToolTipText("Identificador do Item da Ordem de Compra");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 2, 0);
        pnlItens.add(txtIdLivroFiscalItem, gridBagConstraints);

        lblIdentificador1.setText("Id.Livro fiscal previsto do item");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 14;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 7;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        pnlItens.add(lblIdentificador1, gridBagConstraints);

        chkDesativarMovimento.setText("Desativar Movimento");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 18;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        pnlItens.add(chkDesativarMovimento, gridBagConstraints);

        btnImprimir.setText("Imprimir");
        btnImprimir.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnImprimirActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 21;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 33;
        pnlItens.add(btnImprimir, gridBagConstraints);

        pnlProduto.setMinimumSize(new java.awt.Dimension(645, 85));
        pnlProduto.setPreferredSize(new java.awt.Dimension(645, 85));

        btnPesquisarProduto.setToolTipText("Clique para pesquisar um Produto");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        pnlProduto.add(btnPesquisarProduto, gridBagConstraints);

        txtProduto.setToolTipText("Descrição do Produto");
        txtProduto.setMinimumSize(new java.awt.Dimension(300, 18));
        txtProduto.setPreferredSize(new java.awt.Dimension(300, 18));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 0, 0, 3);
        pnlProduto.add(txtProduto, gridBagConstraints);

        lblIdentificadorProduto.setText("Identificador");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 0, 0, 3);
        pnlProduto.add(lblIdentificadorProduto, gridBagConstraints);

        lblProduto.setText("Produto");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 0, 0, 3);
        pnlProduto.add(lblProduto, gridBagConstraints);

        txtUnidadeMedida.setToolTipText("Unidade de Medida do Produto");
        txtUnidadeMedida.setMinimumSize(new java.awt.Dimension(60, 18));
        txtUnidadeMedida.setPreferredSize(new java.awt.Dimension(60, 18));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 0, 0, 3);
        pnlProduto.add(txtUnidadeMedida, gridBagConstraints);

        lblUnMedida.setText("Un. Medida");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridheight = 2;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 0, 0, 3);
        pnlProduto.add(lblUnMedida, gridBagConstraints);

        txtIdentificadorProduto.setToolTipText("Identificador/Código do Produto");
        txtIdentificadorProduto.setMinimumSize(new java.awt.Dimension(100, 18));
        txtIdentificadorProduto.setPreferredSize(new java.awt.Dimension(100, 18));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 0, 0, 2);
        pnlProduto.add(txtIdentificadorProduto, gridBagConstraints);

        lblCodNCM.setText("Cod. Ncm");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        pnlProduto.add(lblCodNCM, gridBagConstraints);

        txtNCM.setMinimumSize(new java.awt.Dimension(100, 18));
        txtNCM.setPreferredSize(new java.awt.Dimension(100, 18));
        txtNCM.setReadOnly();
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        pnlProduto.add(txtNCM, gridBagConstraints);

        btnPesqCodBarras.setText("Cód. Barras");
        btnPesqCodBarras.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnPesqCodBarrasActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        pnlProduto.add(btnPesqCodBarras, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.gridwidth = 21;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlItens.add(pnlProduto, gridBagConstraints);

        contatoPanel9.setMinimumSize(new java.awt.Dimension(645, 90));
        contatoPanel9.setPreferredSize(new java.awt.Dimension(645, 90));

        lblModeloFiscal.setText("Modelo Fiscal");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridwidth = 5;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel9.add(lblModeloFiscal, gridBagConstraints);

        cmbModeloFiscal.setToolTipText("Selecione um Modelo Fiscal");
        cmbModeloFiscal.setMinimumSize(new java.awt.Dimension(400, 20));
        cmbModeloFiscal.setPreferredSize(new java.awt.Dimension(400, 20));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.gridwidth = 5;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel9.add(cmbModeloFiscal, gridBagConstraints);

        btnRecarregar.setIcon(new javax.swing.ImageIcon(getClass().getResource("/images/find.png"))); // NOI18N
        btnRecarregar.setText("Recarregar");
        btnRecarregar.setMinimumSize(new java.awt.Dimension(120, 20));
        btnRecarregar.setPreferredSize(new java.awt.Dimension(120, 20));
        btnRecarregar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnRecarregarActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        contatoPanel9.add(btnRecarregar, gridBagConstraints);

        btnAtualizar.setIcon(new javax.swing.ImageIcon(getClass().getResource("/images/connect.png"))); // NOI18N
        btnAtualizar.setText("Atualizar ");
        btnAtualizar.setMinimumSize(new java.awt.Dimension(130, 20));
        btnAtualizar.setPreferredSize(new java.awt.Dimension(120, 20));
        btnAtualizar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnAtualizarActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 6;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        contatoPanel9.add(btnAtualizar, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 8;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel9.add(pnlCentroEstoque, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 9;
        gridBagConstraints.gridwidth = 21;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        pnlItens.add(contatoPanel9, gridBagConstraints);

        pnItemEstoque.setMinimumSize(new java.awt.Dimension(645, 315));
        pnItemEstoque.setPreferredSize(new java.awt.Dimension(645, 315));

        txtValorTotal.setToolTipText("Valor total");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 19;
        gridBagConstraints.gridy = 10;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        pnItemEstoque.add(txtValorTotal, gridBagConstraints);

        lblValorServico.setText("Valor Serviço");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 19;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        pnItemEstoque.add(lblValorServico, gridBagConstraints);

        txtValorProduto.setToolTipText("Valor do produto");
        txtValorProduto.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusLost(java.awt.event.FocusEvent evt) {
                txtValorProdutoFocusLost(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 19;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        pnItemEstoque.add(txtValorProduto, gridBagConstraints);

        lblValorProduto.setText("Valor Produto");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 19;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        pnItemEstoque.add(lblValorProduto, gridBagConstraints);

        txtValorUnitario.setToolTipText("Valor unitário do item");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 19;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(0, 3, 3, 0);
        pnItemEstoque.add(txtValorUnitario, gridBagConstraints);

        lblValorUnitário.setText("Valor Unitário");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 19;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        pnItemEstoque.add(lblValorUnitário, gridBagConstraints);

        txtQuantidadeTotal.setToolTipText("Quantidade total dos itens");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 19;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(0, 3, 3, 0);
        pnItemEstoque.add(txtQuantidadeTotal, gridBagConstraints);

        lblQtdTotal.setText("Qtd. Total");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 19;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(3, 3, 0, 0);
        pnItemEstoque.add(lblQtdTotal, gridBagConstraints);

        lblValorTotal1.setText("Valor Total");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 19;
        gridBagConstraints.gridy = 9;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        pnItemEstoque.add(lblValorTotal1, gridBagConstraints);

        txtValorServico.setToolTipText("Valor do Serviço");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 19;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        pnItemEstoque.add(txtValorServico, gridBagConstraints);

        txtValorCusto.setToolTipText("Valor do Serviço");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 19;
        gridBagConstraints.gridy = 12;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        pnItemEstoque.add(txtValorCusto, gridBagConstraints);

        btnSearchGrades.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnSearchGradesActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.insets = new Insets(3, 0, 3, 3);
        contatoPanel11.add(btnSearchGrades, gridBagConstraints);

        btnDeleteGrades.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnDeleteGradesActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.insets = new Insets(3, 0, 3, 3);
        contatoPanel11.add(btnDeleteGrades, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 19;
        pnItemEstoque.add(contatoPanel11, gridBagConstraints);

        jScrollPane1.setMinimumSize(new java.awt.Dimension(500, 220));
        jScrollPane1.setPreferredSize(new java.awt.Dimension(500, 220));

        tblGradesProduto.setModel(new javax.swing.table.DefaultTableModel(
                new Object[][]{
                        {null, null, null, null},
                        {null, null, null, null},
                        {null, null, null, null},
                        {null, null, null, null}
                },
                new String[]{
                        "Title 1", "Title 2", "Title 3", "Title 4"
                }
        ));
        jScrollPane1.setViewportView(tblGradesProduto);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 19;
        gridBagConstraints.gridheight = 13;
        gridBagConstraints.fill = GridBagConstraints.VERTICAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(3, 5, 3, 0);
        pnItemEstoque.add(jScrollPane1, gridBagConstraints);

        btnVerificarValorCusto.setIcon(new javax.swing.ImageIcon(getClass().getResource("/images/check.png"))); // NOI18N
        btnVerificarValorCusto.setText(" Vr. Custo");
        btnVerificarValorCusto.setMinimumSize(new java.awt.Dimension(141, 20));
        btnVerificarValorCusto.setPreferredSize(new java.awt.Dimension(141, 20));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 19;
        gridBagConstraints.gridy = 13;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        pnItemEstoque.add(btnVerificarValorCusto, gridBagConstraints);

        chcInfVrCustoManual.setText("Vr. Custo - Inf. manual");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 19;
        gridBagConstraints.gridy = 11;
        pnItemEstoque.add(chcInfVrCustoManual, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 10;
        gridBagConstraints.gridwidth = 21;
        gridBagConstraints.gridheight = 11;
        gridBagConstraints.fill = GridBagConstraints.VERTICAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        pnlItens.add(pnItemEstoque, gridBagConstraints);

        contatoPanel5.setMinimumSize(new java.awt.Dimension(650, 130));
        contatoPanel5.setPreferredSize(new java.awt.Dimension(650, 130));

        lblUnidadeMedida.setText("Unidade de Medida");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel5.add(lblUnidadeMedida, gridBagConstraints);

        cmbUnidadeMedida.setToolTipText("Unidade de Medida");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 3, 0);
        contatoPanel5.add(cmbUnidadeMedida, gridBagConstraints);

        lblUnidadeMedida1.setText("Natureza Base Calc.Crédito");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel5.add(lblUnidadeMedida1, gridBagConstraints);

        cmbNaturezaBCCredito.setToolTipText("Unidade de Medida");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.weighty = 0.1;
        gridBagConstraints.insets = new Insets(0, 5, 3, 0);
        contatoPanel5.add(cmbNaturezaBCCredito, gridBagConstraints);

        lblFatorConversao.setText("Fator de Conversão ");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        contatoPanel8.add(lblFatorConversao, gridBagConstraints);

        txtFatorConversao.setToolTipText("Informe o fator de Conversão");
        txtFatorConversao.setMinimumSize(new java.awt.Dimension(100, 25));
        txtFatorConversao.setPreferredSize(new java.awt.Dimension(100, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 3, 3, 0);
        contatoPanel8.add(txtFatorConversao, gridBagConstraints);

        txtQtdConvertida.setToolTipText("Informe o fator de Conversão");
        txtQtdConvertida.setMinimumSize(new java.awt.Dimension(100, 25));
        txtQtdConvertida.setPreferredSize(new java.awt.Dimension(100, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 3, 3, 0);
        contatoPanel8.add(txtQtdConvertida, gridBagConstraints);

        lblFatorConversao1.setText("Qtd. Convertida");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        contatoPanel8.add(lblFatorConversao1, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 4, 0, 0);
        contatoPanel5.add(contatoPanel8, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 21;
        gridBagConstraints.gridwidth = 21;
        gridBagConstraints.gridheight = 2;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        pnlItens.add(contatoPanel5, gridBagConstraints);

        lblIdEstoqueTerceiro.setText("Id. Estoque Terceiros");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 8;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 5;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        pnlItens.add(lblIdEstoqueTerceiro, gridBagConstraints);

        txtIdEstoqueTerceiros.setToolTipText("Identificador do Item da Ordem de Compra");
        txtIdEstoqueTerceiros.setMinimumSize(new java.awt.Dimension(103, 18));
        txtIdEstoqueTerceiros.setPreferredSize(new java.awt.Dimension(103, 18));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 8;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 5;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 3, 0);
        pnlItens.add(txtIdEstoqueTerceiros, gridBagConstraints);

        txtIdLivroFiscalPrevItem.setToolTipText("Identificador do Item da Ordem de Compra");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 14;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 2, 0);
        pnlItens.add(txtIdLivroFiscalPrevItem, gridBagConstraints);

        lblIdentificador2.setText("Id.Livro fiscal do item");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        pnlItens.add(lblIdentificador2, gridBagConstraints);

        pnlCestItem.setEnabled(false);
        pnlCestItem.setFocusable(false);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 24;
        gridBagConstraints.gridwidth = 21;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        pnlItens.add(pnlCestItem, gridBagConstraints);

        pnlNcmItem.setEnabled(false);
        pnlNcmItem.setFocusable(false);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 25;
        gridBagConstraints.gridwidth = 21;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        pnlItens.add(pnlNcmItem, gridBagConstraints);

        tabItens.addTab("Itens", pnlItens);

        pnlDadosFiscaisEstoque.setMinimumSize(new java.awt.Dimension(695, 450));
        pnlDadosFiscaisEstoque.setPreferredSize(new java.awt.Dimension(695, 450));

        contatoPanel4.setBorder(javax.swing.BorderFactory.createTitledBorder("Tipo de Estoque"));
        contatoPanel4.setMaximumSize(new java.awt.Dimension(320, 170));
        contatoPanel4.setMinimumSize(new java.awt.Dimension(380, 190));
        contatoPanel4.setPreferredSize(new java.awt.Dimension(380, 190));

        groupTipoEstoque.add(rdbEstoqueProprio);
        rdbEstoqueProprio.setText("Estoque próprio");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        contatoPanel4.add(rdbEstoqueProprio, gridBagConstraints);

        groupTipoEstoque.add(rdbSaidaEnvioIndustrializacaoContaOrdem);
        rdbSaidaEnvioIndustrializacaoContaOrdem.setText("Saída - Envio para Industrialização por conta e ordem");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        contatoPanel4.add(rdbSaidaEnvioIndustrializacaoContaOrdem, gridBagConstraints);

        groupTipoEstoque.add(rdbEntradaIndustrializacaoContaOrdem);
        rdbEntradaIndustrializacaoContaOrdem.setText("Entrada - Envio para Industrialização por conta e ordem");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        contatoPanel4.add(rdbEntradaIndustrializacaoContaOrdem, gridBagConstraints);

        groupTipoEstoque.add(rdbSaidaIndustrializacao);
        rdbSaidaIndustrializacao.setText("Saída - Para Industrialização");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        contatoPanel4.add(rdbSaidaIndustrializacao, gridBagConstraints);

        groupTipoEstoque.add(rdbSaidaRetornoTerceiros);
        rdbSaidaRetornoTerceiros.setText("Saída - Retorno de Material de Terceiros");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        contatoPanel4.add(rdbSaidaRetornoTerceiros, gridBagConstraints);

        groupTipoEstoque.add(rdbEntradaIndustrializacao);
        rdbEntradaIndustrializacao.setText("Entrada - Industrialização");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        contatoPanel4.add(rdbEntradaIndustrializacao, gridBagConstraints);

        groupTipoEstoque.add(rdbRetornoMaterialEmPoderTerceiros);
        rdbRetornoMaterialEmPoderTerceiros.setText("Entrada - Retorno Material em poder de terceiros");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        contatoPanel4.add(rdbRetornoMaterialEmPoderTerceiros, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 11;
        gridBagConstraints.gridwidth = 9;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(3, 5, 0, 0);
        pnlDadosFiscaisEstoque.add(contatoPanel4, gridBagConstraints);

        contatoPanel1.setBorder(javax.swing.BorderFactory.createEmptyBorder(1, 1, 1, 1));
        contatoPanel1.setMinimumSize(new java.awt.Dimension(800, 140));
        contatoPanel1.setPreferredSize(new java.awt.Dimension(800, 140));

        txtCodigoPCCredito.setToolTipText("Código da Conta a Crédito");
        txtCodigoPCCredito.setMinimumSize(new java.awt.Dimension(100, 18));
        txtCodigoPCCredito.setPreferredSize(new java.awt.Dimension(100, 18));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel1.add(txtCodigoPCCredito, gridBagConstraints);

        txtDescricaoPCCredito.setToolTipText("Descrição da Conta a Crédito");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.gridwidth = 12;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        contatoPanel1.add(txtDescricaoPCCredito, gridBagConstraints);

        contatoLabel2.setText("Código");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel1.add(contatoLabel2, gridBagConstraints);

        contatoLabel3.setText("Descrição da Conta Contábil Crédito");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.gridwidth = 12;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        contatoPanel1.add(contatoLabel3, gridBagConstraints);

        txtCFOP.setToolTipText("Código da CFOP");
        txtCFOP.setMinimumSize(new java.awt.Dimension(100, 18));
        txtCFOP.setPreferredSize(new java.awt.Dimension(100, 18));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 3, 0);
        contatoPanel1.add(txtCFOP, gridBagConstraints);

        lblCFOP1.setText("Código");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel1.add(lblCFOP1, gridBagConstraints);

        contatoLabel4.setText("CFOP");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        contatoPanel1.add(contatoLabel4, gridBagConstraints);

        txtDescCFOP.setToolTipText("Descrição da CFOP");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.gridwidth = 12;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 3, 3, 0);
        contatoPanel1.add(txtDescCFOP, gridBagConstraints);

        contatoLabel5.setText("Descrição da Conta Contábil Débito");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.gridwidth = 12;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        contatoPanel1.add(contatoLabel5, gridBagConstraints);

        txtDescricaoPCDebito.setToolTipText("Descrição da Conta a Débito");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.gridwidth = 12;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        contatoPanel1.add(txtDescricaoPCDebito, gridBagConstraints);

        txtCodigoPCDebito.setToolTipText("Código da Conta a débito");
        txtCodigoPCDebito.setMinimumSize(new java.awt.Dimension(100, 18));
        txtCodigoPCDebito.setPreferredSize(new java.awt.Dimension(100, 18));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel1.add(txtCodigoPCDebito, gridBagConstraints);

        contatoLabel6.setText("Código");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel1.add(contatoLabel6, gridBagConstraints);

        btnDepurarContabil.setIcon(new javax.swing.ImageIcon(getClass().getResource("/images/check.png"))); // NOI18N
        btnDepurarContabil.setText("Depurar Contábil");
        btnDepurarContabil.setMinimumSize(new java.awt.Dimension(180, 20));
        btnDepurarContabil.setPreferredSize(new java.awt.Dimension(180, 20));
        btnDepurarContabil.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnDepurarContabilActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 19;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.gridwidth = 5;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        contatoPanel1.add(btnDepurarContabil, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridwidth = 20;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(3, 5, 0, 0);
        pnlDadosFiscaisEstoque.add(contatoPanel1, gridBagConstraints);

        contatoPanel3.setBorder(javax.swing.BorderFactory.createTitledBorder("Entrada / Saída"));
        contatoPanel3.setMinimumSize(new java.awt.Dimension(180, 100));
        contatoPanel3.setPreferredSize(new java.awt.Dimension(180, 100));

        groupEntradaSaida.add(rdbEntrada);
        rdbEntrada.setText("Entrada");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        contatoPanel3.add(rdbEntrada, gridBagConstraints);

        groupEntradaSaida.add(rdbFaturamentoSaida);
        rdbFaturamentoSaida.setText("Faturamento Saída");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        contatoPanel3.add(rdbFaturamentoSaida, gridBagConstraints);

        groupEntradaSaida.add(rdbFaturamentoEntrada);
        rdbFaturamentoEntrada.setText("Faturamento Entrada");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 11.0;
        gridBagConstraints.weighty = 11.0;
        contatoPanel3.add(rdbFaturamentoEntrada, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 10;
        gridBagConstraints.gridy = 11;
        gridBagConstraints.gridwidth = 7;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(3, 5, 0, 0);
        pnlDadosFiscaisEstoque.add(contatoPanel3, gridBagConstraints);

        chcMovimentaEstoqueFisico.setText("Movimenta Estoque Físico");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 10;
        gridBagConstraints.gridwidth = 5;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlDadosFiscaisEstoque.add(chcMovimentaEstoqueFisico, gridBagConstraints);

        contatoLabel9.setText("Plano de Conta Gerencial");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 8;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        contatoPanel2.add(contatoLabel9, gridBagConstraints);

        txtDescContaGerencial.setToolTipText("Descrição da Conta Gerencial");
        txtDescContaGerencial.setReadOnly();
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 8;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridwidth = 10;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        contatoPanel2.add(txtDescContaGerencial, gridBagConstraints);

        txtContaGerencial.setToolTipText("Código da Conta Gerencial");
        txtContaGerencial.setMinimumSize(new java.awt.Dimension(130, 18));
        txtContaGerencial.setPreferredSize(new java.awt.Dimension(130, 18));
        txtContaGerencial.setReadOnly();
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridwidth = 6;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        contatoPanel2.add(txtContaGerencial, gridBagConstraints);

        contatoLabel8.setText("Código");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        contatoPanel2.add(contatoLabel8, gridBagConstraints);

        contatoLabel10.setText("Identificador");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 10, 0, 0);
        contatoPanel2.add(contatoLabel10, gridBagConstraints);

        txtIdContaGerencial.setToolTipText("Identificador da Conta Gerencial");
        txtIdContaGerencial.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusLost(java.awt.event.FocusEvent evt) {
                txtIdContaGerencialFocusLost(evt);
            }
        });

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 10, 0, 0);
        contatoPanel2.add(txtIdContaGerencial, gridBagConstraints);

        btnPesquisarPCG.setIcon(new javax.swing.ImageIcon(getClass().getResource("/images/find.png"))); // NOI18N
        btnPesquisarPCG.setText("Pesquisar");
        btnPesquisarPCG.setToolTipText("Clique para pesquisar uma Conta Gerencial");
        btnPesquisarPCG.setMinimumSize(new java.awt.Dimension(110, 20));
        btnPesquisarPCG.setPreferredSize(new java.awt.Dimension(110, 20));
        btnPesquisarPCG.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnPesquisarPCGActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 18;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridwidth = 5;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        contatoPanel2.add(btnPesquisarPCG, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.gridwidth = 25;
        gridBagConstraints.gridheight = 2;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        pnlDadosFiscaisEstoque.add(contatoPanel2, gridBagConstraints);

        chcIndicadorTotalizador.setText("Item compõe valor total da nota");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 9;
        gridBagConstraints.gridwidth = 5;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlDadosFiscaisEstoque.add(chcIndicadorTotalizador, gridBagConstraints);

        btnAtualizarDadosMod.setText("Atualizar dados de acordo com o modelo fiscal");
        btnAtualizarDadosMod.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnAtualizarDadosModActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 16;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        pnlDadosFiscaisEstoque.add(btnAtualizarDadosMod, gridBagConstraints);

        contatoPanel10.setBorder(javax.swing.BorderFactory.createTitledBorder("Modo de Cálculo de Impostos"));

        groupModoArredondamento.add(rdbModoSempreBaixo);
        rdbModoSempreBaixo.setText("Sempre baixo");
        contatoPanel10.add(rdbModoSempreBaixo, new GridBagConstraints());

        groupModoArredondamento.add(rdbModoSempreAlto);
        rdbModoSempreAlto.setText("Sempre Alto");
        contatoPanel10.add(rdbModoSempreAlto, new GridBagConstraints());

        groupModoArredondamento.add(rdbModo1);
        rdbModo1.setText("Modo 1");
        contatoPanel10.add(rdbModo1, new GridBagConstraints());

        groupModoArredondamento.add(rdbModo2);
        rdbModo2.setText("Modo 2");
        contatoPanel10.add(rdbModo2, new GridBagConstraints());

        groupModoArredondamento.add(rdbModo3);
        rdbModo3.setText("Modo 3");
        rdbModo3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                rdbModo3ActionPerformed(evt);
            }
        });
        contatoPanel10.add(rdbModo3, new GridBagConstraints());

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 30;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        pnlDadosFiscaisEstoque.add(contatoPanel10, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.gridwidth = 28;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlDadosFiscaisEstoque.add(pnlMarketing, gridBagConstraints);

        pnlFinanceiro.setBorder(javax.swing.BorderFactory.createTitledBorder("Financeiro"));
        pnlFinanceiro.setMinimumSize(new java.awt.Dimension(200, 100));
        pnlFinanceiro.setPreferredSize(new java.awt.Dimension(200, 100));

        groupFinanceiro.add(rdbGerarTitulo);
        rdbGerarTitulo.setText("Gerar Financeiro");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        pnlFinanceiro.add(rdbGerarTitulo, gridBagConstraints);

        groupFinanceiro.add(rdbNaoGerarFinanceiro);
        rdbNaoGerarFinanceiro.setText("Não Gerar Financeiro");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 11.0;
        gridBagConstraints.weighty = 11.0;
        pnlFinanceiro.add(rdbNaoGerarFinanceiro, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 17;
        gridBagConstraints.gridy = 11;
        gridBagConstraints.gridwidth = 8;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 30.0;
        gridBagConstraints.insets = new Insets(3, 5, 0, 0);
        pnlDadosFiscaisEstoque.add(pnlFinanceiro, gridBagConstraints);

        pnlCentroCusto.setBorder(javax.swing.BorderFactory.createTitledBorder("Centro de Custo"));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.gridwidth = 28;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        pnlDadosFiscaisEstoque.add(pnlCentroCusto, gridBagConstraints);

        txtDescricaoComplementar.setToolTipText("Descrição da Conta a Crédito");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 13;
        gridBagConstraints.gridwidth = 20;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlDadosFiscaisEstoque.add(txtDescricaoComplementar, gridBagConstraints);

        contatoLabel30.setText("Descrição Complementar (descrição do produto que vem do XML do fornecedor - tag xProd)");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 12;
        gridBagConstraints.gridwidth = 20;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        pnlDadosFiscaisEstoque.add(contatoLabel30, gridBagConstraints);

        contatoLabel31.setText("Unidade Medida XML( unidade de medida que vem do XML do fornecedor - tag: uCom)");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 14;
        gridBagConstraints.gridwidth = 20;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        pnlDadosFiscaisEstoque.add(contatoLabel31, gridBagConstraints);

        txtUnidadeMedidaXML.setToolTipText("Descrição da Conta a Crédito");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 15;
        gridBagConstraints.gridwidth = 20;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlDadosFiscaisEstoque.add(txtUnidadeMedidaXML, gridBagConstraints);

        tabItens.addTab("Cont./ Estoque", pnlDadosFiscaisEstoque);

        chcInfValorAgregado.setText("Informar Valor Agregado");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(5, 0, 0, 0);
        pnlValoresAcessorios.add(chcInfValorAgregado, gridBagConstraints);

        chcInformarDesconto.setText("Informar desconto");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(5, 0, 0, 0);
        pnlValoresAcessorios.add(chcInformarDesconto, gridBagConstraints);

        pnlDescontos.setBorder(javax.swing.BorderFactory.createTitledBorder("Descontos"));

        lblPercDesconto1.setText("Perc. Desconto");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(5, 5, 0, 3);
        pnlDescontos.add(lblPercDesconto1, gridBagConstraints);

        txtPercDesconto.setToolTipText("Informe o percentual de desconto");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 5, 0, 3);
        pnlDescontos.add(txtPercDesconto, gridBagConstraints);

        lblValorDesconto1.setText("Valor Desconto");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(5, 0, 0, 3);
        pnlDescontos.add(lblValorDesconto1, gridBagConstraints);

        txtValorDesconto.setToolTipText("Valor do Desconto");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 0, 0, 3);
        pnlDescontos.add(txtValorDesconto, gridBagConstraints);

        groupDesconto.add(rdbTipoDescontoPercentual);
        rdbTipoDescontoPercentual.setText("Percentual");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        pnlDescontos.add(rdbTipoDescontoPercentual, gridBagConstraints);

        groupDesconto.add(rdbTipoDescontoValor);
        rdbTipoDescontoValor.setText("Valor");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        pnlDescontos.add(rdbTipoDescontoValor, gridBagConstraints);

        pnlDescontos.add(contatoPanel12, new GridBagConstraints());

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridheight = 4;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        pnlValoresAcessorios.add(pnlDescontos, gridBagConstraints);

        chcInformarFrete.setText("Informar Frete");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        pnlValoresAcessorios.add(chcInformarFrete, gridBagConstraints);

        pnlFrete.setBorder(javax.swing.BorderFactory.createTitledBorder("Frete"));

        lblPercFrete1.setText("Perc. Frete");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(5, 0, 0, 3);
        pnlFrete.add(lblPercFrete1, gridBagConstraints);

        txtPercFrete.setToolTipText("Informe o percentual de Frete");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 0, 0, 3);
        pnlFrete.add(txtPercFrete, gridBagConstraints);

        lblValorFrete1.setText("Valor Frete");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(5, 0, 0, 3);
        pnlFrete.add(lblValorFrete1, gridBagConstraints);

        txtValorFrete.setToolTipText("Valor do Frete");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 0, 0, 3);
        pnlFrete.add(txtValorFrete, gridBagConstraints);

        groupFrete.add(rdbTipoFreteValor);
        rdbTipoFreteValor.setText("Valor");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        pnlFrete.add(rdbTipoFreteValor, gridBagConstraints);

        groupFrete.add(rdbTipoFretePercentual);
        rdbTipoFretePercentual.setText("Percentual");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        pnlFrete.add(rdbTipoFretePercentual, gridBagConstraints);

        contatoLabel11.setText("Valor Frete CTe");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(5, 5, 0, 3);
        pnlFrete.add(contatoLabel11, gridBagConstraints);

        txtValorFreteCtrc.setToolTipText("Valor do Frete CTRC");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 3);
        pnlFrete.add(txtValorFreteCtrc, gridBagConstraints);

        chcNaoRatearFreteCte.setText("Não Ratear Frete CTe");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlFrete.add(chcNaoRatearFreteCte, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridheight = 4;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(0, 7, 0, 0);
        pnlValoresAcessorios.add(pnlFrete, gridBagConstraints);

        chcInformarSeguro.setText("Informar Seguro");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(7, 0, 0, 0);
        pnlValoresAcessorios.add(chcInformarSeguro, gridBagConstraints);

        pnlSeguro.setBorder(javax.swing.BorderFactory.createTitledBorder("Seguro"));

        lblPercSeguro1.setText("Perc. Seguro");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(5, 0, 0, 3);
        pnlSeguro.add(lblPercSeguro1, gridBagConstraints);

        txtPercSeguro.setToolTipText("Informe o percentual do seguro");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 0, 0, 3);
        pnlSeguro.add(txtPercSeguro, gridBagConstraints);

        lblValorSeguro3.setText("Valor Seguro");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(5, 0, 0, 3);
        pnlSeguro.add(lblValorSeguro3, gridBagConstraints);

        txtValorSeguro.setToolTipText("Valor do Seguro");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 0, 0, 3);
        pnlSeguro.add(txtValorSeguro, gridBagConstraints);

        groupSeguro.add(rdbTipoSeguroPercentual);
        rdbTipoSeguroPercentual.setText("Percentual");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        pnlSeguro.add(rdbTipoSeguroPercentual, gridBagConstraints);

        groupSeguro.add(rdbTipoSeguroValor);
        rdbTipoSeguroValor.setText("Valor");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        pnlSeguro.add(rdbTipoSeguroValor, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        pnlValoresAcessorios.add(pnlSeguro, gridBagConstraints);

        chcInformarDespesas.setText("Informar Despesas");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(7, 5, 0, 0);
        pnlValoresAcessorios.add(chcInformarDespesas, gridBagConstraints);

        pnlDespesasAcessorias.setBorder(javax.swing.BorderFactory.createTitledBorder("Desp. Acessórias"));

        lblPercDespAcessorias1.setText("Perc. Desp. Acessórias");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.gridheight = 2;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(5, 0, 0, 3);
        pnlDespesasAcessorias.add(lblPercDespAcessorias1, gridBagConstraints);

        txtPercDespAcessorias.setToolTipText("Informe o percentual de Depesas Acessórias");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 0, 0, 3);
        pnlDespesasAcessorias.add(txtPercDespAcessorias, gridBagConstraints);

        lblValorDespAcessorias2.setText("Valor Desp. Acessórias");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(5, 0, 0, 0);
        pnlDespesasAcessorias.add(lblValorDespAcessorias2, gridBagConstraints);

        txtValorDespAcessorias.setToolTipText("Valor das despesas acessórias");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        pnlDespesasAcessorias.add(txtValorDespAcessorias, gridBagConstraints);

        groupDespAcess.add(rdbTipoDespPercentual);
        rdbTipoDespPercentual.setText("Percentual");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        pnlDespesasAcessorias.add(rdbTipoDespPercentual, gridBagConstraints);

        groupDespAcess.add(rdbTipoDespValor);
        rdbTipoDespValor.setText("Valor");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        pnlDespesasAcessorias.add(rdbTipoDespValor, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 7, 0, 0);
        pnlValoresAcessorios.add(pnlDespesasAcessorias, gridBagConstraints);

        contatoPanel7.setBorder(javax.swing.BorderFactory.createTitledBorder("Agregado"));

        lblValorSeguro1.setText("Perc.Agrega");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 27;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 3);
        contatoPanel7.add(lblValorSeguro1, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 28;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel7.add(txtPercValorAgregado, gridBagConstraints);

        lblValorSeguro.setText("Valor Agregado");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 27;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 0, 0, 3);
        contatoPanel7.add(lblValorSeguro, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 28;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weighty = 1.0;
        contatoPanel7.add(txtValorAgregado, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weighty = 1.0;
        pnlValoresAcessorios.add(contatoPanel7, gridBagConstraints);

        tabItens.addTab("Vlr Acessórios ", pnlValoresAcessorios);

        jPanel1.setLayout(new GridBagLayout());

        btnAddLancCtoEnt.setIcon(new javax.swing.ImageIcon(getClass().getResource("/images/new.png"))); // NOI18N
        btnAddLancCtoEnt.setText("Adicionar");
        btnAddLancCtoEnt.setMinimumSize(new java.awt.Dimension(110, 20));
        btnAddLancCtoEnt.setPreferredSize(new java.awt.Dimension(110, 20));
        jPanel2.add(btnAddLancCtoEnt);

        btnRemLancCtoEnt.setIcon(new javax.swing.ImageIcon(getClass().getResource("/images/delete.png"))); // NOI18N
        btnRemLancCtoEnt.setText("Remover");
        btnRemLancCtoEnt.setMinimumSize(new java.awt.Dimension(110, 20));
        btnRemLancCtoEnt.setPreferredSize(new java.awt.Dimension(110, 20));
        jPanel2.add(btnRemLancCtoEnt);

        btnAddCentroCusto.setIcon(new javax.swing.ImageIcon(getClass().getResource("/images/find.png"))); // NOI18N
        btnAddCentroCusto.setText("Centro Custo");
        btnAddCentroCusto.setMinimumSize(new java.awt.Dimension(130, 20));
        btnAddCentroCusto.setPreferredSize(new java.awt.Dimension(130, 20));
        jPanel2.add(btnAddCentroCusto);

        jPanel1.add(jPanel2, new GridBagConstraints());

        jScrollPane5.setAutoscrolls(true);

        tblLancCtoCustoEntrada.setModel(new javax.swing.table.DefaultTableModel(
                new Object[][]{
                        {null, null, null, null},
                        {null, null, null, null},
                        {null, null, null, null},
                        {null, null, null, null}
                },
                new String[]{
                        "Title 1", "Title 2", "Title 3", "Title 4"
                }
        ));
        jScrollPane5.setViewportView(tblLancCtoCustoEntrada);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        jPanel1.add(jScrollPane5, gridBagConstraints);

        tabLancamentoCentroCusto.addTab("Entrada", jPanel1);

        jPanel3.setLayout(new GridBagLayout());

        tblLancCtoCustoGerSaida.setModel(new javax.swing.table.DefaultTableModel(
                new Object[][]{
                        {null, null, null, null},
                        {null, null, null, null},
                        {null, null, null, null},
                        {null, null, null, null}
                },
                new String[]{
                        "Title 1", "Title 2", "Title 3", "Title 4"
                }
        ));
        jScrollPane4.setViewportView(tblLancCtoCustoGerSaida);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        jPanel3.add(jScrollPane4, gridBagConstraints);

        contatoLabel25.setText("Quando não movimentar estoque");
        jPanel3.add(contatoLabel25, new GridBagConstraints());

        tabLancamentoCentroCusto.addTab("Saída", jPanel3);

        tabItens.addTab("Centro Custo/Gerencial", tabLancamentoCentroCusto);

        contatoTabbedPane3.setTabPlacement(javax.swing.JTabbedPane.LEFT);

        chcNaoCalcularIcms.setText("Não calcular ICMS, informar manualmente");
        chcNaoCalcularIcms.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                chcNaoCalcularIcmsActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlICMS.add(chcNaoCalcularIcms, gridBagConstraints);

        txtValorICMSFreteST.setToolTipText("Valor do ICMS");
        txtValorICMSFreteST.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                txtValorICMSFreteSTFocusGained(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 0, 0, 3);
        pnlIcmsInterno.add(txtValorICMSFreteST, gridBagConstraints);

        lblValorICMS1.setText("ICMS Frete ST");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 0, 0, 3);
        pnlIcmsInterno.add(lblValorICMS1, gridBagConstraints);

        lblBaseCalcIcmsFreteST.setText("BC ICMS Frete ST");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 0, 0, 3);
        pnlIcmsInterno.add(lblBaseCalcIcmsFreteST, gridBagConstraints);

        txtBaseCalcIcmsFreteST.setToolTipText("Base de Cálculo ICMS Frete ST");
        txtBaseCalcIcmsFreteST.setReadOnly();
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 0, 0, 3);
        pnlIcmsInterno.add(txtBaseCalcIcmsFreteST, gridBagConstraints);

        txtValorICMS.setToolTipText("Valor do ICMS");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 0, 0, 3);
        pnlIcmsInterno.add(txtValorICMS, gridBagConstraints);

        lblValorICMS.setText("Valor");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 0, 0, 3);
        pnlIcmsInterno.add(lblValorICMS, gridBagConstraints);

        lblValorICMSSemAprov.setText("ICMS Desonerado");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 0, 0, 3);
        pnlIcmsInterno.add(lblValorICMSSemAprov, gridBagConstraints);

        txtValorIcmsSemAprov.setToolTipText("ICMS Sem Aproveitamento");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 0, 0, 3);
        pnlIcmsInterno.add(txtValorIcmsSemAprov, gridBagConstraints);

        txtValorICMSIsento.setToolTipText("ICMS Isento");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 7;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(0, 0, 0, 3);
        pnlIcmsInterno.add(txtValorICMSIsento, gridBagConstraints);

        lblValorICMSIsento.setText("ICMS Isento");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 7;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 0, 0, 3);
        pnlIcmsInterno.add(lblValorICMSIsento, gridBagConstraints);

        lblValorICMSOutros.setText("ICMS Outros");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 6;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 0, 0, 3);
        pnlIcmsInterno.add(lblValorICMSOutros, gridBagConstraints);

        txtValorICMSOutros.setToolTipText("ICMS Outros");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 6;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 0, 0, 3);
        pnlIcmsInterno.add(txtValorICMSOutros, gridBagConstraints);

        lblValorICMSOutros1.setText("Valor BC não Trib.");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 0, 0, 3);
        pnlIcmsInterno.add(lblValorICMSOutros1, gridBagConstraints);

        txtValorBCNaoTribIcms.setToolTipText("Valor do ICMS");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 0, 0, 3);
        pnlIcmsInterno.add(txtValorBCNaoTribIcms, gridBagConstraints);

        lblValorICMSTributado.setText("ICMS Tributado");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 0, 0, 3);
        pnlIcmsInterno.add(lblValorICMSTributado, gridBagConstraints);

        txtValorICMSTributado.setToolTipText("ICMS Tributado");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 0, 0, 3);
        pnlIcmsInterno.add(txtValorICMSTributado, gridBagConstraints);

        lblPercRedBCICMS.setText("Perc. Redução");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 0, 0, 3);
        pnlIcmsInterno.add(lblPercRedBCICMS, gridBagConstraints);

        txtPercRedBCICMS.setToolTipText("Precentual de Redução de Base Cálculo ICMS");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 0, 0, 3);
        pnlIcmsInterno.add(txtPercRedBCICMS, gridBagConstraints);

        txtDifAliquotaICMS.setToolTipText("Diferença de Alíquota");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 0, 0, 3);
        pnlIcmsInterno.add(txtDifAliquotaICMS, gridBagConstraints);

        lblDifAliquotaICMS.setText("Dif. Alíquota");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 0, 0, 3);
        pnlIcmsInterno.add(lblDifAliquotaICMS, gridBagConstraints);

        lblAliquotaICMS.setText("Alíquota");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 0, 0, 3);
        pnlIcmsInterno.add(lblAliquotaICMS, gridBagConstraints);

        txtAliquotaICMS.setToolTipText("Alíquota do ICMS");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 0, 0, 3);
        pnlIcmsInterno.add(txtAliquotaICMS, gridBagConstraints);

        txtBCCalculoICMS.setToolTipText("Base de Cálculo do ICMS");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 5, 0, 3);
        pnlIcmsInterno.add(txtBCCalculoICMS, gridBagConstraints);

        lblBaseCalculo.setText("Valor Composto");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 3);
        pnlIcmsInterno.add(lblBaseCalculo, gridBagConstraints);

        txtModalidadeBaseCalculo.setToolTipText("Modalidade da base de cálculo do ICMS");
        txtModalidadeBaseCalculo.setMinimumSize(new java.awt.Dimension(450, 18));
        txtModalidadeBaseCalculo.setPreferredSize(new java.awt.Dimension(450, 18));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.gridwidth = 12;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlIcmsInterno.add(txtModalidadeBaseCalculo, gridBagConstraints);

        lblModalidadeBaseCalculo.setText("Modalidade Base de Cálculo");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlIcmsInterno.add(lblModalidadeBaseCalculo, gridBagConstraints);

        txtIncidenciaICMS.setToolTipText("Incidência de ICMS");
        txtIncidenciaICMS.setMinimumSize(new java.awt.Dimension(450, 18));
        txtIncidenciaICMS.setPreferredSize(new java.awt.Dimension(450, 18));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridwidth = 12;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlIcmsInterno.add(txtIncidenciaICMS, gridBagConstraints);

        lblIncidenciaICMS.setText("Incidência");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        pnlIcmsInterno.add(lblIncidenciaICMS, gridBagConstraints);

        lblValorICMSSemAprov1.setText("ICMS Sem Aprov.");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 0, 0, 3);
        pnlIcmsInterno.add(lblValorICMSSemAprov1, gridBagConstraints);

        txtValorIcmsDesonerado.setToolTipText("ICMS Sem Aproveitamento");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 0, 0, 3);
        pnlIcmsInterno.add(txtValorIcmsDesonerado, gridBagConstraints);

        lblAbatimentoSuframa2.setText("Aliq. ICMS Simples");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 0, 0, 3);
        pnlIcmsInterno.add(lblAbatimentoSuframa2, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 0, 0, 3);
        pnlIcmsInterno.add(txtAliquotaICMSSimples, gridBagConstraints);

        lblAbatimentoSuframa1.setText("Vlr ICMS Simples");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 6;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 0, 0, 3);
        pnlIcmsInterno.add(lblAbatimentoSuframa1, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 6;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 0, 0, 3);
        pnlIcmsInterno.add(txtValorICMSSimples, gridBagConstraints);

        lblPercDiferimento.setText("Perc. Diferimento");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 7;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 0, 0, 3);
        pnlIcmsInterno.add(lblPercDiferimento, gridBagConstraints);

        txtPercDiferimento.setToolTipText("ICMS Isento");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 7;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(0, 0, 0, 3);
        pnlIcmsInterno.add(txtPercDiferimento, gridBagConstraints);

        lblValorICMSDiferimento.setText("ICMS Diferimento");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 8;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 0, 0, 3);
        pnlIcmsInterno.add(lblValorICMSDiferimento, gridBagConstraints);

        txtValorICMSDiferimento.setToolTipText("ICMS Isento");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 8;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(0, 0, 0, 3);
        pnlIcmsInterno.add(txtValorICMSDiferimento, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        pnlICMS.add(pnlIcmsInterno, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlICMS.add(cmbMotivoDesoneracaoImcs, gridBagConstraints);

        lbUnidMedida.setText("Motivo Desoneração ICMS");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        pnlICMS.add(lbUnidMedida, gridBagConstraints);

        pnlICMS.add(contatoTabbedPane1, new GridBagConstraints());

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        pnlICMS.add(pnlCodigoTributacaoDia, gridBagConstraints);

        contatoTabbedPane3.addTab("ICMS", pnlICMS);

        txtValorICMSST.setToolTipText("Valor do ICMSST");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 13;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        pnlIcmsST.add(txtValorICMSST, gridBagConstraints);

        txtBCCalculoICMSST.setToolTipText("Base de Cálculo do ICMSST");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 13;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 3);
        pnlIcmsST.add(txtBCCalculoICMSST, gridBagConstraints);

        lblBaseCalculoIcmsSt.setText("Base de Cálculo");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 12;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(3, 5, 0, 3);
        pnlIcmsST.add(lblBaseCalculoIcmsSt, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 11;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlIcmsST.add(txtAliquotaIcmsSt, gridBagConstraints);

        contatoLabel15.setText("Alíquota");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 10;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlIcmsST.add(contatoLabel15, gridBagConstraints);

        contatoLabel16.setText("Desc. Padrão ");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 10;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        pnlIcmsST.add(contatoLabel16, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 11;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        pnlIcmsST.add(txtDescPadraoIcmsSt, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 11;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 6, 0, 0);
        pnlIcmsST.add(txtIndAltIcmsSt, gridBagConstraints);

        contatoLabel17.setText("Indice de Alteração");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 10;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(0, 6, 0, 0);
        pnlIcmsST.add(contatoLabel17, gridBagConstraints);

        cmbUfSubstituto.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                cmbUfSubstitutoItemStateChanged(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 9;
        gridBagConstraints.gridwidth = 10;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 4, 0, 0);
        pnlIcmsST.add(cmbUfSubstituto, gridBagConstraints);

        contatoLabel14.setText("UF Substituto");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 4, 0, 0);
        pnlIcmsST.add(contatoLabel14, gridBagConstraints);

        cmbCategoriaIcmsSt.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                cmbCategoriaIcmsStItemStateChanged(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.gridwidth = 10;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlIcmsST.add(cmbCategoriaIcmsSt, gridBagConstraints);

        contatoLabel13.setText("Categoria St");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(3, 5, 0, 0);
        pnlIcmsST.add(contatoLabel13, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.gridwidth = 10;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlIcmsST.add(cmbModalidadeBCIcmsSt, gridBagConstraints);

        contatoLabel12.setText("Modalidade Base Cálculo");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(3, 5, 0, 0);
        pnlIcmsST.add(contatoLabel12, gridBagConstraints);

        chcCalcularIcmsST.setText("Marque para que o Mentor calcule o valor ICMSST");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridwidth = 14;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlIcmsST.add(chcCalcularIcmsST, gridBagConstraints);

        lblVAlorICMSST.setText("Valor");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 12;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(3, 0, 0, 0);
        pnlIcmsST.add(lblVAlorICMSST, gridBagConstraints);

        contatoPanel17.setBorder(javax.swing.BorderFactory.createTitledBorder("Fundo de Combate a Pobreza"));

        txtAliquotaFCPST.setToolTipText("Valor do ICMS");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 11;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 3);
        contatoPanel17.add(txtAliquotaFCPST, gridBagConstraints);

        lblAliquotaFCPST.setText("Alíquota FCP ST");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 10;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 3);
        contatoPanel17.add(lblAliquotaFCPST, gridBagConstraints);

        txtValorFCPST.setToolTipText("Valor do ICMS");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 11;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 3);
        contatoPanel17.add(txtValorFCPST, gridBagConstraints);

        lblValorFCPST.setText("Valor FCP ST");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 10;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 3);
        contatoPanel17.add(lblValorFCPST, gridBagConstraints);

        txtValorBaseCalculoFCPST.setToolTipText("Valor do ICMS");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 11;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 3);
        contatoPanel17.add(txtValorBaseCalculoFCPST, gridBagConstraints);

        lblValorBaseCalculoFCPST.setText("Base Cálculo FCP ST");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 10;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 3);
        contatoPanel17.add(lblValorBaseCalculoFCPST, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 15;
        gridBagConstraints.gridwidth = 17;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(7, 0, 0, 0);
        pnlIcmsST.add(contatoPanel17, gridBagConstraints);

        contatoTabbedPane3.addTab("ST Fiscal", pnlIcmsST);

        txtValorCustoICMSST.setToolTipText("Valor do ICMSST");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        pnlICmsSTSomenteCusto.add(txtValorCustoICMSST, gridBagConstraints);

        lblVAlorICMSST1.setText("Valor");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(3, 0, 0, 0);
        pnlICmsSTSomenteCusto.add(lblVAlorICMSST1, gridBagConstraints);

        lblBaseCalculoIcmsSt1.setText("Base de Cálculo");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(3, 5, 0, 3);
        pnlICmsSTSomenteCusto.add(lblBaseCalculoIcmsSt1, gridBagConstraints);

        txtBCCustoICMSST.setToolTipText("Base de Cálculo do ICMSST");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 5, 0, 3);
        pnlICmsSTSomenteCusto.add(txtBCCustoICMSST, gridBagConstraints);

        chcValorStCustoCompoeTotalNota.setText("Marque, se o valor do ICMSST compõe o valor total da nota");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 14;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlICmsSTSomenteCusto.add(chcValorStCustoCompoeTotalNota, gridBagConstraints);

        contatoTabbedPane3.addTab("ST somente custo", pnlICmsSTSomenteCusto);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlIcmsST1.add(txtVrIcmsRemetente, gridBagConstraints);

        contatoLabel27.setText("Icms Remente");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlIcmsST1.add(contatoLabel27, gridBagConstraints);

        contatoLabel28.setText("Icms Destinatario");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlIcmsST1.add(contatoLabel28, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlIcmsST1.add(txtVrIcmsDestinatario, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 6, 0, 0);
        pnlIcmsST1.add(txtVrFundoPobreza, gridBagConstraints);

        contatoLabel29.setText("FCP Difal");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(0, 6, 0, 0);
        pnlIcmsST1.add(contatoLabel29, gridBagConstraints);

        contatoTabbedPane3.addTab("Partilha ICMS", pnlIcmsST1);

        txtValorICMSSTDev.setToolTipText("Valor do ICMSST");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        pnlOutrosST.add(txtValorICMSSTDev, gridBagConstraints);

        lblBaseCalculoIcmsSt3.setText("BC Icms ST Dev");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(3, 5, 0, 3);
        pnlOutrosST.add(lblBaseCalculoIcmsSt3, gridBagConstraints);

        txtBCCalculoICMSSTDev.setToolTipText("Base de Cálculo do ICMS");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 3);
        pnlOutrosST.add(txtBCCalculoICMSSTDev, gridBagConstraints);

        lblVAlorICMSST3.setText("Vlr Icms ST Dev");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(3, 0, 0, 0);
        pnlOutrosST.add(lblVAlorICMSST3, gridBagConstraints);

        contatoPanel18.setBorder(javax.swing.BorderFactory.createTitledBorder("Fundo de Combate a Pobreza"));

        txtAliquotaFCPSTRetido.setToolTipText("Valor do ICMS");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 11;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 3);
        contatoPanel18.add(txtAliquotaFCPSTRetido, gridBagConstraints);

        lblAliquotaFCPSTRetido.setText("Alíquota FCP ST Retido");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 10;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 3);
        contatoPanel18.add(lblAliquotaFCPSTRetido, gridBagConstraints);

        txtValorFCPSTRetido.setToolTipText("Valor do ICMS");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 11;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 3);
        contatoPanel18.add(txtValorFCPSTRetido, gridBagConstraints);

        lblValorFCPSTRetido.setText("Valor FCP ST Retido");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 10;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 3);
        contatoPanel18.add(lblValorFCPSTRetido, gridBagConstraints);

        txtValorBaseCalculoFCPSTRetido.setToolTipText("Valor do ICMS");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 11;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 3);
        contatoPanel18.add(txtValorBaseCalculoFCPSTRetido, gridBagConstraints);

        lblValorBaseCalculoFCPSTRetido.setText("Base Cálculo FCP ST Retido");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 10;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 3);
        contatoPanel18.add(lblValorBaseCalculoFCPSTRetido, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.gridwidth = 17;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(7, 5, 0, 0);
        pnlOutrosST.add(contatoPanel18, gridBagConstraints);

        lblBaseCalculoIcmsSt4.setText("BC Icms ST Retido UF Remet.");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(3, 5, 0, 3);
        pnlOutrosST.add(lblBaseCalculoIcmsSt4, gridBagConstraints);

        txtBCCalculoICMSSTRet.setToolTipText("Base de Cálculo do ICMS");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 3);
        pnlOutrosST.add(txtBCCalculoICMSSTRet, gridBagConstraints);

        lblVAlorICMSST4.setText("Vlr Icms ST Retido UF Remet.");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(3, 5, 0, 0);
        pnlOutrosST.add(lblVAlorICMSST4, gridBagConstraints);

        txtVlrIcmsSTRet.setToolTipText("Valor do ICMSST");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlOutrosST.add(txtVlrIcmsSTRet, gridBagConstraints);

        lblBaseCalculoIcmsSt9.setText("BC Icms ST UF Destino");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(3, 10, 0, 3);
        pnlOutrosST.add(lblBaseCalculoIcmsSt9, gridBagConstraints);

        txtBCCalculoICMSSTDest.setToolTipText("Base de Cálculo do ICMS");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 10, 0, 3);
        pnlOutrosST.add(txtBCCalculoICMSSTDest, gridBagConstraints);

        lblVAlorICMSST11.setText("Vlr Icms ST UF Destino");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(3, 5, 0, 0);
        pnlOutrosST.add(lblVAlorICMSST11, gridBagConstraints);

        txtVlrIcmsSTDest.setToolTipText("Valor do ICMSST");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlOutrosST.add(txtVlrIcmsSTDest, gridBagConstraints);

        lblVAlorICMSST12.setText("Vlr Icms Substituto");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 6;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.insets = new Insets(3, 5, 0, 0);
        pnlOutrosST.add(lblVAlorICMSST12, gridBagConstraints);

        txtVlrIcmsSusbstituto.setToolTipText("Valor do ICMSST");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 6;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlOutrosST.add(txtVlrIcmsSusbstituto, gridBagConstraints);

        contatoTabbedPane3.addTab("Outros ST", pnlOutrosST);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        pnlIcms.add(contatoTabbedPane3, gridBagConstraints);

        tabItens.addTab("ICMS", pnlIcms);

        txtValorIpiIndustria.setToolTipText("IPI Industria");
        txtValorIpiIndustria.setMinimumSize(new java.awt.Dimension(90, 25));
        txtValorIpiIndustria.setPreferredSize(new java.awt.Dimension(90, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 6;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        pnlIpiInternoPrePrinc.add(txtValorIpiIndustria, gridBagConstraints);

        lblIpiIndustria.setText("IPI Indústria ");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 6;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        pnlIpiInternoPrePrinc.add(lblIpiIndustria, gridBagConstraints);

        lblIpiObservacao.setText("IPI S.A. (Obs.) ");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        pnlIpiInternoPrePrinc.add(lblIpiObservacao, gridBagConstraints);

        txtValorIpiObservacao.setToolTipText("IPI Observação");
        txtValorIpiObservacao.setMinimumSize(new java.awt.Dimension(90, 25));
        txtValorIpiObservacao.setPreferredSize(new java.awt.Dimension(90, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        pnlIpiInternoPrePrinc.add(txtValorIpiObservacao, gridBagConstraints);

        lblIpiComercio.setText("IPI Comércio ");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        pnlIpiInternoPrePrinc.add(lblIpiComercio, gridBagConstraints);

        txtValorIpiComercio.setToolTipText("IPI Comércio");
        txtValorIpiComercio.setMinimumSize(new java.awt.Dimension(90, 25));
        txtValorIpiComercio.setPreferredSize(new java.awt.Dimension(90, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        pnlIpiInternoPrePrinc.add(txtValorIpiComercio, gridBagConstraints);

        txtValorIpiOutros.setToolTipText("IPI Outros");
        txtValorIpiOutros.setMinimumSize(new java.awt.Dimension(90, 25));
        txtValorIpiOutros.setPreferredSize(new java.awt.Dimension(90, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        pnlIpiInternoPrePrinc.add(txtValorIpiOutros, gridBagConstraints);

        lblValorIpiOutros.setText("IPI Outros");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        pnlIpiInternoPrePrinc.add(lblValorIpiOutros, gridBagConstraints);

        lblValorIPI.setText("IPI Isento");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        pnlIpiInternoPrePrinc.add(lblValorIPI, gridBagConstraints);

        txtValorIPIIsento.setToolTipText("IPI Isento");
        txtValorIPIIsento.setMinimumSize(new java.awt.Dimension(90, 25));
        txtValorIPIIsento.setPreferredSize(new java.awt.Dimension(90, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        pnlIpiInternoPrePrinc.add(txtValorIPIIsento, gridBagConstraints);

        txtValorIpiTributado.setToolTipText("IPI Tributado");
        txtValorIpiTributado.setMinimumSize(new java.awt.Dimension(90, 25));
        txtValorIpiTributado.setPreferredSize(new java.awt.Dimension(90, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weighty = 1.0;
        pnlIpiInternoPrePrinc.add(txtValorIpiTributado, gridBagConstraints);

        lblIpiTributado.setText("IPI Tributado");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        pnlIpiInternoPrePrinc.add(lblIpiTributado, gridBagConstraints);

        lblAliquotaIPI.setText("Alíquota ");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 3);
        pnlIpiInternoPrePrinc.add(lblAliquotaIPI, gridBagConstraints);

        txtAliquotaIPI.setToolTipText("Alíquota do IPI");
        txtAliquotaIPI.setMinimumSize(new java.awt.Dimension(90, 25));
        txtAliquotaIPI.setPreferredSize(new java.awt.Dimension(90, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 5, 0, 3);
        pnlIpiInternoPrePrinc.add(txtAliquotaIPI, gridBagConstraints);

        txtIncidenciaIPI.setMinimumSize(new java.awt.Dimension(450, 18));
        txtIncidenciaIPI.setPreferredSize(new java.awt.Dimension(450, 18));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.gridwidth = 10;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(0, 5, 3, 0);
        pnlIpiInternoPrePrinc.add(txtIncidenciaIPI, gridBagConstraints);

        lblIncidenciaIPI.setText("Incidência");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        pnlIpiInternoPrePrinc.add(lblIncidenciaIPI, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.weighty = 0.1;
        pnlIpiInternoPrincipal.add(pnlIpiInternoPrePrinc, gridBagConstraints);

        chcNaoCalcularIpi.setText("Não calcular IPI, informar manualmente");
        chcNaoCalcularIpi.setReadWrite();
        chcNaoCalcularIpi.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                chcNaoCalcularIpiActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridwidth = 8;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlIpiInternoPrincipal.add(chcNaoCalcularIpi, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        pnlIpiInterno.add(pnlIpiInternoPrincipal, gridBagConstraints);

        tabItens.addTab("IPI", pnlIpiInterno);

        chcNaoCalcularPisCofins.setText("Não calcular Pis/Cofins, informar manualmente");
        chcNaoCalcularIpi.setReadWrite();
        chcNaoCalcularPisCofins.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                chcNaoCalcularPisCofinsActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridwidth = 8;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.weighty = 0.1;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel15.add(chcNaoCalcularPisCofins, gridBagConstraints);

        lblIncidenciaIPI1.setText("Incidência Pis/Cofins");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 5;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        pnlPisCofinsPrincipal.add(lblIncidenciaIPI1, gridBagConstraints);

        txtIncidenciaPisCofins.setMinimumSize(new java.awt.Dimension(450, 18));
        txtIncidenciaPisCofins.setPreferredSize(new java.awt.Dimension(450, 18));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 10;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlPisCofinsPrincipal.add(txtIncidenciaPisCofins, gridBagConstraints);

        contatoLabel19.setText("Alíquota  Pis");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        pnlPisCofinsPrincipal.add(contatoLabel19, gridBagConstraints);

        txtAliquotaPis.setToolTipText("Valor Pis");
        txtAliquotaPis.setMinimumSize(new java.awt.Dimension(100, 25));
        txtAliquotaPis.setPreferredSize(new java.awt.Dimension(100, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlPisCofinsPrincipal.add(txtAliquotaPis, gridBagConstraints);

        contatoLabel18.setText("Alíquota Cofins");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(5, 3, 0, 0);
        pnlPisCofinsPrincipal.add(contatoLabel18, gridBagConstraints);

        txtAliquotaCofins.setToolTipText("Valor Cofins");
        txtAliquotaCofins.setMinimumSize(new java.awt.Dimension(100, 25));
        txtAliquotaCofins.setPreferredSize(new java.awt.Dimension(100, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        pnlPisCofinsPrincipal.add(txtAliquotaCofins, gridBagConstraints);

        contatoLabel24.setText("BC  Pis");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        pnlPisCofinsPrincipal.add(contatoLabel24, gridBagConstraints);

        txtBCPis.setToolTipText("Valor Pis");
        txtBCPis.setMinimumSize(new java.awt.Dimension(100, 25));
        txtBCPis.setPreferredSize(new java.awt.Dimension(100, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlPisCofinsPrincipal.add(txtBCPis, gridBagConstraints);

        contatoLabel23.setText("BC Cofins");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        pnlPisCofinsPrincipal.add(contatoLabel23, gridBagConstraints);

        txtBCCofins.setToolTipText("Valor Pis");
        txtBCCofins.setMinimumSize(new java.awt.Dimension(100, 25));
        txtBCCofins.setPreferredSize(new java.awt.Dimension(100, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlPisCofinsPrincipal.add(txtBCCofins, gridBagConstraints);

        contatoLabel21.setText("Valor Pis");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        pnlPisCofinsPrincipal.add(contatoLabel21, gridBagConstraints);

        txtVrPis.setToolTipText("Valor Pis");
        txtVrPis.setMinimumSize(new java.awt.Dimension(100, 25));
        txtVrPis.setPreferredSize(new java.awt.Dimension(100, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        pnlPisCofinsPrincipal.add(txtVrPis, gridBagConstraints);

        contatoLabel20.setText("Valor Cofins");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 6;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(5, 3, 0, 0);
        pnlPisCofinsPrincipal.add(contatoLabel20, gridBagConstraints);

        txtVrCofins.setToolTipText("Valor Cofins");
        txtVrCofins.setMinimumSize(new java.awt.Dimension(100, 25));
        txtVrCofins.setPreferredSize(new java.awt.Dimension(100, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 6;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        pnlPisCofinsPrincipal.add(txtVrCofins, gridBagConstraints);

        contatoLabel1.setText("Valor Pis ST");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(5, 3, 0, 0);
        pnlPisCofinsPrincipal.add(contatoLabel1, gridBagConstraints);

        txtVrPisST.setToolTipText("Valor Pis");
        txtVrPisST.setMinimumSize(new java.awt.Dimension(100, 25));
        txtVrPisST.setPreferredSize(new java.awt.Dimension(100, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlPisCofinsPrincipal.add(txtVrPisST, gridBagConstraints);

        contatoLabel7.setText("Valor Cofins ST");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 6;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(5, 3, 0, 0);
        pnlPisCofinsPrincipal.add(contatoLabel7, gridBagConstraints);

        txtVrCofinsST.setToolTipText("Valor Cofins");
        txtVrCofinsST.setMinimumSize(new java.awt.Dimension(100, 25));
        txtVrCofinsST.setPreferredSize(new java.awt.Dimension(100, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 6;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        pnlPisCofinsPrincipal.add(txtVrCofinsST, gridBagConstraints);

        contatoLabel45.setText("BC Cofins ST");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        pnlPisCofinsPrincipal.add(contatoLabel45, gridBagConstraints);

        txtBCCofinsST.setToolTipText("Valor Pis");
        txtBCCofinsST.setMinimumSize(new java.awt.Dimension(100, 25));
        txtBCCofinsST.setPreferredSize(new java.awt.Dimension(100, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlPisCofinsPrincipal.add(txtBCCofinsST, gridBagConstraints);

        contatoLabel46.setText("BC  Pis ST");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        pnlPisCofinsPrincipal.add(contatoLabel46, gridBagConstraints);

        txtBCPisST.setToolTipText("Valor Pis");
        txtBCPisST.setMinimumSize(new java.awt.Dimension(100, 25));
        txtBCPisST.setPreferredSize(new java.awt.Dimension(100, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlPisCofinsPrincipal.add(txtBCPisST, gridBagConstraints);

        contatoLabel47.setText("Alíquota Cofins ST");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(5, 3, 0, 0);
        pnlPisCofinsPrincipal.add(contatoLabel47, gridBagConstraints);

        txtAliquotaCofinsST.setToolTipText("Valor Cofins");
        txtAliquotaCofinsST.setMinimumSize(new java.awt.Dimension(100, 25));
        txtAliquotaCofinsST.setPreferredSize(new java.awt.Dimension(100, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        pnlPisCofinsPrincipal.add(txtAliquotaCofinsST, gridBagConstraints);

        contatoLabel48.setText("Alíquota  Pis ST");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        pnlPisCofinsPrincipal.add(contatoLabel48, gridBagConstraints);

        txtAliquotaPisST.setToolTipText("Valor Pis");
        txtAliquotaPisST.setMinimumSize(new java.awt.Dimension(100, 25));
        txtAliquotaPisST.setPreferredSize(new java.awt.Dimension(100, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlPisCofinsPrincipal.add(txtAliquotaPisST, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 20.0;
        gridBagConstraints.weighty = 20.0;
        contatoPanel15.add(pnlPisCofinsPrincipal, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        pnlPisCofins.add(contatoPanel15, gridBagConstraints);

        tabItens.addTab("Pis/Cofins", pnlPisCofins);

        tabbedImpostos.setTabPlacement(javax.swing.JTabbedPane.LEFT);

        lblAliquotaIRRF.setText("Alíquota");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(5, 0, 0, 3);
        pnlIRRF.add(lblAliquotaIRRF, gridBagConstraints);

        lblValorIRRF.setText("Valor");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(5, 0, 0, 0);
        pnlIRRF.add(lblValorIRRF, gridBagConstraints);

        txtAliquotaIRRF.setToolTipText("Alíquota IRRF");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 0, 0, 3);
        pnlIRRF.add(txtAliquotaIRRF, gridBagConstraints);

        txtValorIRRF.setToolTipText("Valor do IRRF");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        pnlIRRF.add(txtValorIRRF, gridBagConstraints);

        lblAliquotaIRRF1.setText("Perc. Redução");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(5, 0, 0, 3);
        pnlIRRF.add(lblAliquotaIRRF1, gridBagConstraints);

        txtPercRedIRRF.setToolTipText("Alíquota IRRF");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 0, 0, 3);
        pnlIRRF.add(txtPercRedIRRF, gridBagConstraints);

        tabbedImpostos.addTab("IRRF", pnlIRRF);

        lblAliquotaINSS.setText("Perc. Redução");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(5, 0, 0, 3);
        pnlINSS.add(lblAliquotaINSS, gridBagConstraints);

        lblValorINSS.setText("Vr INSS Retido");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(5, 0, 0, 0);
        pnlINSS.add(lblValorINSS, gridBagConstraints);

        txtAliquotaINSS.setToolTipText("Alíquota do INSS");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 0, 0, 3);
        pnlINSS.add(txtAliquotaINSS, gridBagConstraints);

        txtValorINSS.setToolTipText("Valor do INSS");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        pnlINSS.add(txtValorINSS, gridBagConstraints);

        txtPercRedInss.setToolTipText("Alíquota do INSS");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 0, 0, 3);
        pnlINSS.add(txtPercRedInss, gridBagConstraints);

        lblAliquotaINSS1.setText("Alíquota INSS");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(5, 0, 0, 3);
        pnlINSS.add(lblAliquotaINSS1, gridBagConstraints);

        lblValorINSS1.setText("Vr INSS Não Retido");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(5, 3, 0, 0);
        pnlINSS.add(lblValorINSS1, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        pnlINSS.add(txtValorINSSNaoRetido, gridBagConstraints);

        tabbedImpostos.addTab("INSS", pnlINSS);

        lblAliquotaISS.setText("Alíquota");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(4, 0, 0, 3);
        pnlISS.add(lblAliquotaISS, gridBagConstraints);

        lblValorISS.setText("Valor");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(4, 0, 0, 0);
        pnlISS.add(lblValorISS, gridBagConstraints);

        txtAliquotaISS.setToolTipText("Alíquota do ISS");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 0, 0, 3);
        pnlISS.add(txtAliquotaISS, gridBagConstraints);

        txtValorISS.setToolTipText("Valor do ISS");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        pnlISS.add(txtValorISS, gridBagConstraints);

        groupIss.add(rdbIssNaoRetido);
        rdbIssNaoRetido.setText(" ISS não retido");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        pnlISS.add(rdbIssNaoRetido, gridBagConstraints);

        groupIss.add(rdbIssRetido);
        rdbIssRetido.setText("ISS Retido");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        pnlISS.add(rdbIssRetido, gridBagConstraints);

        tabbedImpostos.addTab("ISS", pnlISS);

        lblAliquotaLei10833.setText("Alíquota");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(4, 0, 0, 3);
        pnlLei10833.add(lblAliquotaLei10833, gridBagConstraints);

        lblValorLei10833.setText("Valor");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(4, 0, 0, 0);
        pnlLei10833.add(lblValorLei10833, gridBagConstraints);

        txtAliquotaLei10833.setToolTipText("Alíquota Lei 10833");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 0, 0, 3);
        pnlLei10833.add(txtAliquotaLei10833, gridBagConstraints);

        txtValorLei10833.setToolTipText("Valor Lei 10833");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        pnlLei10833.add(txtValorLei10833, gridBagConstraints);

        lblAliquotaIRRF2.setText("Perc. Redução");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(5, 0, 0, 3);
        pnlLei10833.add(lblAliquotaIRRF2, gridBagConstraints);

        txtPercRedLei10833.setToolTipText("Alíquota IRRF");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 0, 0, 3);
        pnlLei10833.add(txtPercRedLei10833, gridBagConstraints);

        tabbedImpostos.addTab("Lei 10833", pnlLei10833);

        lblAliquotaFunrural.setText("Alíquota");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(4, 0, 0, 3);
        pnlFunrural.add(lblAliquotaFunrural, gridBagConstraints);

        lblValorFunrural.setText("Valor");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(4, 0, 0, 0);
        pnlFunrural.add(lblValorFunrural, gridBagConstraints);

        txtAliquotaFunrural.setToolTipText("Alíquota do Funrural");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 0, 0, 3);
        pnlFunrural.add(txtAliquotaFunrural, gridBagConstraints);

        txtValorFunrural.setToolTipText("Valor Funrural");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        pnlFunrural.add(txtValorFunrural, gridBagConstraints);

        lblAliquotaIRRF3.setText("Perc. Redução");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(5, 0, 0, 3);
        pnlFunrural.add(lblAliquotaIRRF3, gridBagConstraints);

        txtPercRedFunrural.setToolTipText("Alíquota IRRF");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 0, 0, 3);
        pnlFunrural.add(txtPercRedFunrural, gridBagConstraints);

        tabbedImpostos.addTab("Funrural", pnlFunrural);

        lblAliquotaFunrural1.setText("Alíquota");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(4, 0, 0, 3);
        pnlContSoc.add(lblAliquotaFunrural1, gridBagConstraints);

        lblValorFunrural1.setText("Valor");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(4, 0, 0, 0);
        pnlContSoc.add(lblValorFunrural1, gridBagConstraints);

        txtAliquotaContSoc.setToolTipText("Alíquota do Funrural");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 0, 0, 3);
        pnlContSoc.add(txtAliquotaContSoc, gridBagConstraints);

        txtValorContSoc.setToolTipText("Valor Funrural");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        pnlContSoc.add(txtValorContSoc, gridBagConstraints);

        lblAliquotaIRRF4.setText("Perc. Redução");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(5, 0, 0, 3);
        pnlContSoc.add(lblAliquotaIRRF4, gridBagConstraints);

        txtPercRedContSoc.setToolTipText("Alíquota IRRF");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 0, 0, 3);
        pnlContSoc.add(txtPercRedContSoc, gridBagConstraints);

        tabbedImpostos.addTab("Cont. Social", pnlContSoc);

        lblAliquotaOutro.setText("Alíquota");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(4, 0, 0, 3);
        pnlOutro.add(lblAliquotaOutro, gridBagConstraints);

        lblValorOutro.setText("Valor");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(4, 0, 0, 0);
        pnlOutro.add(lblValorOutro, gridBagConstraints);

        txtAliquotaOutro.setToolTipText("Alíquota Outros");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 0, 0, 3);
        pnlOutro.add(txtAliquotaOutro, gridBagConstraints);

        txtValorOutro.setToolTipText("Valor Outros");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        pnlOutro.add(txtValorOutro, gridBagConstraints);

        lblAliquotaIRRF5.setText("Perc. Redução");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(5, 0, 0, 3);
        pnlOutro.add(lblAliquotaIRRF5, gridBagConstraints);

        txtPercRedOutros.setToolTipText("Alíquota IRRF");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 0, 0, 3);
        pnlOutro.add(txtPercRedOutros, gridBagConstraints);

        tabbedImpostos.addTab("Outro", pnlOutro);

        lblAliquotaISS1.setText("Alíquota");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(4, 0, 0, 3);
        pnlSestSenat.add(lblAliquotaISS1, gridBagConstraints);

        lblValorISS1.setText("Valor");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(4, 0, 0, 0);
        pnlSestSenat.add(lblValorISS1, gridBagConstraints);

        txtAliquotaSestSenat.setToolTipText("Alíquota do ISS");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 0, 0, 3);
        pnlSestSenat.add(txtAliquotaSestSenat, gridBagConstraints);

        txtValorSestSenat.setToolTipText("Valor do ISS");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        pnlSestSenat.add(txtValorSestSenat, gridBagConstraints);

        lblAliquotaISS2.setText("Perc. Redução");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(4, 0, 0, 3);
        pnlSestSenat.add(lblAliquotaISS2, gridBagConstraints);

        txtPercSestSenat.setToolTipText("Alíquota do ISS");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 0, 0, 3);
        pnlSestSenat.add(txtPercSestSenat, gridBagConstraints);

        tabbedImpostos.addTab("Sest/Senat", pnlSestSenat);

        lblAliquotaLei10834.setText("Qtd. BC");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(4, 0, 0, 3);
        pnlCide.add(lblAliquotaLei10834, gridBagConstraints);

        lblValorLei10834.setText("Valor");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(4, 0, 0, 0);
        pnlCide.add(lblValorLei10834, gridBagConstraints);

        txtBCCide.setToolTipText("Alíquota Lei 10833");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 0, 0, 3);
        pnlCide.add(txtBCCide, gridBagConstraints);

        txtValorCIDe.setToolTipText("Valor Lei 10833");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        pnlCide.add(txtValorCIDe, gridBagConstraints);

        lblAliquotaIRRF8.setText("Aliquota");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(5, 3, 0, 3);
        pnlCide.add(lblAliquotaIRRF8, gridBagConstraints);

        txtAliquotaCIDE.setToolTipText("Alíquota IRRF");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 3, 0, 3);
        pnlCide.add(txtAliquotaCIDE, gridBagConstraints);

        lblAliquotaIRRF9.setText("UF de Consumo");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(5, 5, 0, 3);
        pnlCide.add(lblAliquotaIRRF9, gridBagConstraints);

        txtQtdCombTempAmbiente.setToolTipText("Alíquota IRRF");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 5, 0, 3);
        pnlCide.add(txtQtdCombTempAmbiente, gridBagConstraints);

        contatoLabel26.setText("Qtd. Comb. temp. Ambiente");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlCide.add(contatoLabel26, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlCide.add(cmbUFconsumo, gridBagConstraints);

        tabbedImpostos.addTab("CIDE/Combustiveis", pnlCide);

        contatoLabel44.setText("Tipo Serviço (Reinf)");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel6.add(contatoLabel44, gridBagConstraints);

        cmbTipoServicoReinf.setMinimumSize(new java.awt.Dimension(350, 25));
        cmbTipoServicoReinf.setPreferredSize(new java.awt.Dimension(350, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel6.add(cmbTipoServicoReinf, gridBagConstraints);

        cmbNaturezaRendimento.setMinimumSize(new java.awt.Dimension(350, 25));
        cmbNaturezaRendimento.setPreferredSize(new java.awt.Dimension(350, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel6.add(cmbNaturezaRendimento, gridBagConstraints);

        contatoLabel49.setText("Natureza de Rendimento(Reinf)");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel6.add(contatoLabel49, gridBagConstraints);

        tabbedImpostos.addTab("Reinf", contatoPanel6);

        txtAliquotaSenar.setToolTipText("Alíquota do Funrural");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 0, 0, 3);
        pnlFunrural1.add(txtAliquotaSenar, gridBagConstraints);

        txtValorSenar.setToolTipText("Valor Funrural");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        pnlFunrural1.add(txtValorSenar, gridBagConstraints);

        lblAliquotaIRRF13.setText("Valor");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        pnlFunrural1.add(lblAliquotaIRRF13, gridBagConstraints);

        lblAliquotaIRRF14.setText("Aliquota");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        pnlFunrural1.add(lblAliquotaIRRF14, gridBagConstraints);

        tabbedImpostos.addTab("Senar", pnlFunrural1);

        txtAliquotaRAt.setToolTipText("Alíquota do Funrural");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 0, 0, 3);
        pnlFunrural2.add(txtAliquotaRAt, gridBagConstraints);

        txtValorRAt.setToolTipText("Valor Funrural");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        pnlFunrural2.add(txtValorRAt, gridBagConstraints);

        lblAliquotaIRRF16.setText("Valor");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        pnlFunrural2.add(lblAliquotaIRRF16, gridBagConstraints);

        lblAliquotaIRRF17.setText("Aliquota");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        pnlFunrural2.add(lblAliquotaIRRF17, gridBagConstraints);

        tabbedImpostos.addTab("RAT", pnlFunrural2);

        txtTaxaSanidadeAnimal.setToolTipText("Alíquota do Funrural");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 0, 0, 3);
        pnlFunrural3.add(txtTaxaSanidadeAnimal, gridBagConstraints);

        txtValorTaxaSanidadeAnimal.setToolTipText("Valor Funrural");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        pnlFunrural3.add(txtValorTaxaSanidadeAnimal, gridBagConstraints);

        lblAliquotaIRRF18.setText("BC");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        pnlFunrural3.add(lblAliquotaIRRF18, gridBagConstraints);

        txtFatorTaxaSanidadeAnimal.setToolTipText("Alíquota IRRF");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 0, 0, 3);
        pnlFunrural3.add(txtFatorTaxaSanidadeAnimal, gridBagConstraints);

        lblAliquotaIRRF19.setText("Valor");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        pnlFunrural3.add(lblAliquotaIRRF19, gridBagConstraints);

        lblAliquotaIRRF20.setText("Taxa Sanidade");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        pnlFunrural3.add(lblAliquotaIRRF20, gridBagConstraints);

        txtBaseCalcTaxaSanidadeAnimal.setToolTipText("Alíquota IRRF");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 0, 0, 3);
        pnlFunrural3.add(txtBaseCalcTaxaSanidadeAnimal, gridBagConstraints);

        lblAliquotaIRRF21.setText("Fator Taxa");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        pnlFunrural3.add(lblAliquotaIRRF21, gridBagConstraints);

        tabbedImpostos.addTab("Tx San. Animal", pnlFunrural3);

        lblAliquotaIRRF22.setText("Vr. Transferência Fiscal");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        contatoPanel13.add(lblAliquotaIRRF22, gridBagConstraints);

        txtValorTransfFiscal.setToolTipText("Alíquota IRRF");
        txtValorTransfFiscal.setMinimumSize(new java.awt.Dimension(120, 25));
        txtValorTransfFiscal.setPreferredSize(new java.awt.Dimension(120, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.weighty = 0.1;
        gridBagConstraints.insets = new Insets(0, 5, 0, 3);
        contatoPanel13.add(txtValorTransfFiscal, gridBagConstraints);

        tabbedImpostos.addTab("Vr Transf. NF", contatoPanel13);

        tblTicketsEntrada.setModel(new javax.swing.table.DefaultTableModel(
                new Object[][]{
                        {null, null, null, null},
                        {null, null, null, null},
                        {null, null, null, null},
                        {null, null, null, null}
                },
                new String[]{
                        "Title 1", "Title 2", "Title 3", "Title 4"
                }
        ));
        jScrollPane3.setViewportView(tblTicketsEntrada);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(5, 5, 5, 5);
        contatoPanel14.add(jScrollPane3, gridBagConstraints);

        btnAddTickets.setIcon(new javax.swing.ImageIcon(getClass().getResource("/images/clipboard.png"))); // NOI18N
        btnAddTickets.setText("Adicionar");
        btnAddTickets.setMaximumSize(new java.awt.Dimension(120, 27));
        btnAddTickets.setMinimumSize(new java.awt.Dimension(120, 27));
        btnAddTickets.setPreferredSize(new java.awt.Dimension(120, 27));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.LINE_END;
        gridBagConstraints.insets = new Insets(0, 0, 0, 3);
        contatoPanel19.add(btnAddTickets, gridBagConstraints);

        btnRemoverTickets.setIcon(new javax.swing.ImageIcon(getClass().getResource("/images/delete.png"))); // NOI18N
        btnRemoverTickets.setText("Remover");
        btnRemoverTickets.setMaximumSize(new java.awt.Dimension(120, 27));
        btnRemoverTickets.setMinimumSize(new java.awt.Dimension(120, 27));
        btnRemoverTickets.setPreferredSize(new java.awt.Dimension(120, 27));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.LINE_START;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        contatoPanel19.add(btnRemoverTickets, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.PAGE_START;
        gridBagConstraints.insets = new Insets(5, 5, 5, 5);
        contatoPanel14.add(contatoPanel19, gridBagConstraints);

        tabbedImpostos.addTab("Ticket Entrada", contatoPanel14);

        tabItens.addTab("Outros", tabbedImpostos);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        add(tabItens, gridBagConstraints);

        contatoToolbarItens1.setRollover(true);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridwidth = 12;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        add(contatoToolbarItens1, gridBagConstraints);
    }

    private ContatoButton btnAtualizar;

    private ContatoDeleteButton btnDeleteGrades;

    private ContatoButton btnImprimir;

    private ContatoSearchButton btnPesqCodBarras;

    private ContatoButton btnPesquisarPCG;

    private ContatoButton btnRecarregar;

    private ContatoSearchButton btnSearchGrades;

    private ContatoCheckBox chcNaoCalcularIcms;

    private ContatoCheckBox chcNaoCalcularIpi;

    private ContatoCheckBox chcNaoCalcularPisCofins;


    private ContatoComboBox cmbCategoriaIcmsSt;

    private ContatoComboBox cmbModalidadeBCIcmsSt;

    protected ContatoComboBox cmbNaturezaBCCredito;

    private ContatoComboBox cmbNaturezaRendimento;

    private ContatoComboBox cmbTipoServicoReinf;

    private ContatoComboBox cmbUFconsumo, cmbUfSubstituto;


    private ContatoLabel contatoLabel1;

    private ContatoLabel contatoLabel10;

    private ContatoLabel contatoLabel11;

    private ContatoLabel contatoLabel12;

    private ContatoLabel contatoLabel13;

    private ContatoLabel contatoLabel14;

    private ContatoLabel contatoLabel15;

    private ContatoLabel contatoLabel16;

    private ContatoLabel contatoLabel17;

    private ContatoLabel contatoLabel18;

    private ContatoLabel contatoLabel19;

    private ContatoLabel contatoLabel2;

    private ContatoLabel contatoLabel20;

    private ContatoLabel contatoLabel21;

    private ContatoLabel contatoLabel22;

    private ContatoLabel contatoLabel23;

    private ContatoLabel contatoLabel24;

    private ContatoLabel contatoLabel25;

    private ContatoLabel contatoLabel26;

    private ContatoLabel contatoLabel27;

    private ContatoLabel contatoLabel28;

    private ContatoLabel contatoLabel29;

    private ContatoLabel contatoLabel3;

    private ContatoLabel contatoLabel30;

    private ContatoLabel contatoLabel31;

    private ContatoLabel contatoLabel4;

    private ContatoLabel contatoLabel44;

    private ContatoLabel contatoLabel45;

    private ContatoLabel contatoLabel46;

    private ContatoLabel contatoLabel47;

    private ContatoLabel contatoLabel48;

    private ContatoLabel contatoLabel49;

    private ContatoLabel contatoLabel5;

    private ContatoLabel contatoLabel6;

    private ContatoLabel contatoLabel7;

    private ContatoLabel contatoLabel8;

    private ContatoLabel contatoLabel9;

    private ContatoPanel contatoPanel10;

    private ContatoPanel contatoPanel11;

    private ContatoPanel contatoPanel12;

    private ContatoPanel contatoPanel13;

    private ContatoPanel contatoPanel14;

    private ContatoPanel contatoPanel15;

    private ContatoPanel contatoPanel17;

    private ContatoPanel contatoPanel18;

    private ContatoPanel contatoPanel19;

    private ContatoPanel contatoPanel2;

    private ContatoPanel contatoPanel5;

    private ContatoPanel contatoPanel6;

    private NotaFiscalTerceirosFrame notaFiscalPropriaFrame;

    private ItemNotaFiscalPropria itemNotaTerceiros;

    private CentroCustoSearchFrame pnlCentroCusto;

    private ContatoRadioButton rdbGerarTitulo;

    private ContatoRadioButton rdbIssNaoRetido;

    private ContatoRadioButton rdbIssRetido;

    private ContatoRadioButton rdbNaoGerarFinanceiro;

    private ContatoTable tblLancCtoCustoGerSaida;

    private ContatoTable tblTicketsEntrada;

    private void txtIdContaGerencialFocusLost(FocusEvent evt) {
        txtIdContaGerencialFocusLost();
    }

    private void btnPesquisarPCGActionPerformed(ActionEvent evt) {
        findPlanoContaGerencial(null);
    }

    private void cmbCategoriaIcmsStItemStateChanged(ItemEvent evt) {
        mostrarDadosIcmsSt();
    }

    private void cmbUfSubstitutoItemStateChanged(ItemEvent evt) {
        mostrarDadosIcmsSt();
    }

    private void txtValorICMSFreteSTFocusGained(FocusEvent evt) {
    }

    private void txtValorProdutoFocusLost(FocusEvent evt) {
        txtValorProdutoFocusLost();
    }

    private void rdbModo3ActionPerformed(ActionEvent evt) {
    }

    private void chcNaoCalcularIcmsActionPerformed(ActionEvent evt) {
        chcNaoCalcularIcmsActionPerformed();
    }

    private void btnPesqCodBarrasActionPerformed(ActionEvent evt) {
        btnPesqCodBarrasActionPerformed();
    }

    private void btnAtualizarDadosModActionPerformed(ActionEvent evt) {
        btnAtualizarDadosModActionPerformed();
    }

    private void btnSearchGradesActionPerformed(ActionEvent evt) {
        btnAddGradesActionPerformed();
    }

    private void btnDeleteGradesActionPerformed(ActionEvent evt) {
        btnDeleteGradesActionPerformed();
    }

    private void cmbNaturezaOperacaoItemStateChanged(ItemEvent evt) {
        desativarMovimento();
    }

    private void chcNaoCalcularIpiActionPerformed(ActionEvent evt) {
        chcNaoCalcularIpiActionPerformed();
    }

    private void btnRecarregarActionPerformed(ActionEvent evt) {
        btnRecarregarActionPerformed();
    }

    private void btnAtualizarActionPerformed(ActionEvent evt) {
        btnAtualizarActionPerformed();
    }

    private void btnImprimirActionPerformed(ActionEvent evt) {
        btnImprimirActionPerformed();
    }

    private void chcNaoCalcularPisCofinsActionPerformed(ActionEvent evt) {
        chcNaoCalcularPisCofinsActionPerformed();
    }

    private void btnDepurarContabilActionPerformed(ActionEvent evt) {
        depurarContabil();
    }

    private void findPlanoContaGerencial(Long identificador) {
        try {
            setPlanoContaGerencial(PlanoContaGerencialUtilities.findPlanoContaGerencialAnalitico(identificador));
            planoContaGerencialToScreen();
        } catch (PlanoContaGerencialNotFoundException ex) {
            logger.error(ex.getClass(), ex);
            DialogsHelper.showError(ex.getMessage());
            clearPlanoContaGerencial();
            txtIdContaGerencial.requestFocus();
        } catch (PlanoContaGerencialSinteticoException ex) {
            logger.error(ex.getClass(), ex);
            DialogsHelper.showError(ex.getMessage());
            clearPlanoContaGerencial();
            txtIdContaGerencial.requestFocus();
        } catch (ExceptionService ex) {
            logger.error(ex.getClass(), ex);
            DialogsHelper.showError(ex.getMessage());
            clearPlanoContaGerencial();
            txtIdContaGerencial.requestFocus();
        }
    }

    private void planoContaGerencialToScreen() {
        if (getPlanoContaGerencial() != null) {
            txtIdContaGerencial.setLong(getPlanoContaGerencial().getIdentificador());
            txtContaGerencial.setValue(getPlanoContaGerencial().getCodigo().substring(0, 15));
            txtDescContaGerencial.setText(getPlanoContaGerencial().getDescricao());
        } else {
            clearPlanoContaGerencial();
        }
    }

    private void clearPlanoContaGerencial() {
        txtContaGerencial.clear();
        txtIdContaGerencial.clear();
        txtDescContaGerencial.clear();
        setPlanoContaGerencial(null);
    }

    private void txtIdContaGerencialFocusLost() {
        if ((txtIdContaGerencial.getLong() > 0L) && (txtIdContaGerencial != null)) {
            findPlanoContaGerencial(txtIdContaGerencial.getLong());
        } else {
            clearPlanoContaGerencial();
        }
    }

    @Override
    public void initializeObject(final Object o) {
        final ItemNotaTerceiros vo = (ItemNotaTerceiros) currentObject;

        for (final LancCtoItemNota lanc : vo.getLancCtoEntrada()) {
            lanc.getIdentificador();
        }

        for (final LancCtoSaidaItemNota lanc : vo.getLancCtoGerSaida()) {
            lanc.getIdentificador();
        }
    }

    @Override
    public void currentObjectToScreen() {
        ItemNotaTerceiros vo = (ItemNotaTerceiros) currentObject;
        relacionamentoPessoa = vo != null ? vo.getRelacionamentoPessoa() : null;

        if (vo != null) {
            if (!vo.getGrade().isEmpty()) {
                final GradeItemNotaTerceiros g = (GradeItemNotaTerceiros) vo.getGrade().get(0);
                txtFatorConversao.setDouble(vo.getFatorConversao());
                txtQtdConvertida.setDouble(vo.getFatorConversao() * g.getQuantidade());
                txtValorCusto.setDouble(g.getValorCusto());
                txtValorTransfFiscal.setDouble(g.getValorTransfFiscal());
            }

            getTxtIdentificador().setLong(vo.getIdentificador());
            final NaturezaOperacao n = getNaturezaOperacao(vo.getNaturezaOperacao());
            cmbNaturezaOperacao.setSelectedItem(n);
            if (cmbNaturezaOperacao.getSelectedItem() == null) {
                final DefaultComboBoxModel d = (DefaultComboBoxModel) cmbNaturezaOperacao.getModel();
                d.addElement(n);
                cmbNaturezaOperacao.setSelectedIndex(d.getSize() - 1);
            }

            processNaturezaOperacao(vo.getNaturezaOperacao());

            final DefaultComboBoxModel d = new DefaultComboBoxModel();
            d.addElement(vo.getModeloFiscal());
            cmbModeloFiscal.setModel(d);
            txtNrItem.setInteger(vo.getNumeroItem());
            planoContaCredito = vo.getPlanoContaCred();
            planoContaDebito = vo.getPlanoContaDeb();
            setPlanoContaGerencial(vo.getPlanoContaGerencial());
            if (vo.getModeloFiscal() != null) {
                chcMovimentaEstoqueFisico.setSelectedFlag(vo.getModeloFiscal().getMovimentacaoFisica());
            }
            chcNaoCalcularIcms.setSelectedFlag(vo.getNaoCalcularIcms());
            chcNaoCalcularIpi.setSelectedFlag(vo.getNaoCalcularIpi());
            chcNaoCalcularPisCofins.setSelectedFlag(vo.getNaoCalcularPisCofins());
            itemNotaTerceiros = vo.getItemNotaTerceiro();
            mostrarNaturezaOperacao();
            planoContaCreditoToScreen();
            planoContaDebitoToScreen();
            planoContaGerencialToScreen();
            parceiroToScreen();
            mostrarDados();
            setProduto(vo.getProduto());
            produtoToScreen();
            findGradesProduto(vo.getGrade(), notaFiscalPropriaFrame.getTxtDataEntrada().getCurrentDate());
            estoqueTerceirosToScreen();
            txtValorUnitario.setDouble(vo.getValorUnitario());
            txtQuantidadeTotal.setDouble(vo.getQuantidadeTotal());
            chkDesativarMovimento.setSelectedFlag(vo.getDesativarMovimento());
            chcIndicadorTotalizador.setSelectedFlag(vo.getIndicadorTotal());
            valoresItemToScreen(vo);
            selectUnidadeMedida(vo);
            txtFatorConversao.setDouble(vo.getFatorConversao());
            for (final ItemUnidadeMedida i : vo.getProduto().getItemUnidadeMedida()) {
                if (this.isEquals(i.getFatorConversao(), vo.getFatorConversao())) {
                    cmbUnidadeMedida.setSelectedItem(i);
                }
            }

            tblLancCtoCustoEntrada.addRows(vo.getLancCtoEntrada(), false);
            tblLancCtoCustoGerSaida.addRows(vo.getLancCtoGerSaida(), false);

            // Atualizando os objetos 
            incidenciaIcms = vo.getIncidenciaIcms();
            incidenciaIcmsToScreen();
            incidenciaIpi = vo.getIncidenciaIpi();
            incidenciaIpiToScreen();
            incidenciaPisCofins = vo.getIncidenciaPisCofins();
            incidenciaPisCofinsToScreen();
            modalidadeIcms = vo.getModalidadeIcms();
            modalidadeIcmsToScreen();
            modalidadeIcmsSt = vo.getModalidadeIcmsSt();
            modalidadeIcmsStToScreen();

            if ((vo.getGrade() != null) && (vo.getGrade().size() > 0)) {
                chcMovimentaEstoqueFisico.setSelectedFlag(vo.getMovimentacaoFisica());
            }

            if (vo.getModoArredondamento() != null) {
                if ((short) 0 == vo.getModoArredondamento()) {
                    rdbModoSempreAlto.setSelected(true);
                } else {
                    if ((short) 1 == vo.getModoArredondamento()) {
                        rdbModoSempreBaixo.setSelected(true);
                    } else {
                        if ((short) 4 == vo.getModoArredondamento()) {
                            rdbModo1.setSelected(true);
                        } else {
                            if ((short) 5 == vo.getModoArredondamento()) {
                                rdbModo2.setSelected(true);
                            } else {
                                if ((short) 6 == vo.getModoArredondamento()) {
                                    rdbModo3.setSelected(true);
                                }
                            }
                        }
                    }
                }
            }

            cmbNaturezaBCCredito.setSelectedItem(vo.getNaturezaBCCredito());
            pnlCentroEstoque.setCurrentObject(vo.getCentroEstoque());
            pnlCentroEstoque.currentObjectToScreen();
            if (vo.getRelacionamentoPessoa() != null) {
                pnlMarketing.setCurrentObject(vo.getRelacionamentoPessoa().getRelacionamentoPessoa());
            }
            pnlMarketing.currentObjectToScreen();
            chcInfVrCustoManual.setSelectedFlag(vo.getInfVrCustoManual());
            cmbModalidadeBCIcmsSt.setSelectedItem(vo.getModalidadeIcmsSt());
            if (vo.getGerarFinanceiro().shortValue() == 1) {
                rdbGerarTitulo.setSelected(true);
            } else {
                rdbNaoGerarFinanceiro.setSelected(true);
            }
            chcInfValorAgregado.setSelectedFlag(vo.getInformarValorAgregado());
            chcInformarDesconto.setSelectedFlag(vo.getDescontoItem());
            chcInformarFrete.setSelectedFlag(vo.getFreteItem());
            chcInformarSeguro.setSelectedFlag(vo.getSeguroItem());
            chcInformarDespesas.setSelectedFlag(vo.getDespAcessItem());
            chcNaoRatearFreteCte.setSelectedFlag(vo.getNaoRatearFreteCtrc());
            if (vo.getTipoDesconto().shortValue() == 0) {
                rdbTipoDescontoPercentual.setSelected(true);
            } else {
                rdbTipoDescontoValor.setSelected(true);
            }

            if (vo.getTipoFrete().shortValue() == 0) {
                rdbTipoFretePercentual.setSelected(true);
            } else {
                rdbTipoFreteValor.setSelected(true);
            }

            if (vo.getTipoSeguro().shortValue() == 0) {
                rdbTipoSeguroPercentual.setSelected(true);
            } else {
                rdbTipoSeguroValor.setSelected(true);
            }

            if (vo.getTipoDespAcessoria().shortValue() == 0) {
                rdbTipoDespPercentual.setSelected(true);
            } else {
                rdbTipoDespValor.setSelected(true);
            }

            cmbTipoServicoReinf.setSelectedItem(vo.getTipoServico());
            cmbNaturezaRendimento.setSelectedItem(vo.getNaturezaRendimento());
            pnlCentroCusto.setAndShowCurrentObject(vo.getCentroCusto());

            if (isEquals(vo.getIssRetido(), (short) 1)) {
                rdbIssRetido.setSelected(true);
            } else {
                rdbIssNaoRetido.setSelected(true);
            }
            pnlCestItem.setCurrentObject(vo.getCest());
            pnlCestItem.currentObjectToScreen();

            pnlNcmItem.setCurrentObject(vo.getNcm());
            pnlNcmItem.currentObjectToScreen();

            tblTicketsEntrada.addRows(vo.getTicketEntradaItemNota(), false);
            txtDescricaoComplementar.setText(vo.getDescricaoComplementar());
            txtUnidadeMedidaXML.setText(vo.getUnidadeMedidaXML());

            pnlCodigoTributacaoDia.setAndShowCurrentObject(vo.getCodigoTributacaoDia());
        }
    }

    private void setModelInTable(boolean isEstoqueTerc) {
        NaturezaOperacao nat = (NaturezaOperacao) cmbNaturezaOperacao.getSelectedItem();
        if (isEstoqueTerc && nat != null) {
            tblGradesProduto.setModel(new GradeEstNotaSaldoTercTableModel(null, nat.getTipoEstoque().intValue(),
                    nat.getTipoMovimento().getIdentificador().intValue(),
                    getPessoaParceiro(), getDataMovimento()) {

                @Override
                public void setValueAt(Object aValue, int rowIndex, int columnIndex) {
                    super.setValueAt(aValue, rowIndex, columnIndex);
                    ItemNotaTerceirosFrame.this.calcularValorProduto();
                    ItemNotaTerceirosFrame.this.pesquisarTicketFiscalEntradaLote(rowIndex);
                }
            });
            tblGradesProduto.setColumnModel(new GradeEstNotaSaldoTercColunmModel());
        } else {
            tblGradesProduto.setModel(new GradeNotaTerceirosTableModel(null) {
                @Override
                public void setValueAt(Object aValue, int rowIndex, int columnIndex) {
                    super.setValueAt(aValue, rowIndex, columnIndex);
                    ItemNotaTerceirosFrame.this.calcularValorProduto();
                    ItemNotaTerceirosFrame.this.pesquisarTicketFiscalEntradaLote(rowIndex);
                }
            });
            tblGradesProduto.setColumnModel(new GradeNotaTerceirosColumnModel());
        }

    }

    private Date dataMovimento;

    private void valoresItemToScreen(ItemNotaTerceiros vo) {
        ItemNotaLivroFiscal lv = vo.getItemNotaLivroFiscal();
        txtIdLivroFiscalItem.setLong(lv.getIdentificador());
        cfop = lv.getCfop();
        if (cfop != null) {
            txtCFOP.setText(cfop.getCodigo());
            txtDescCFOP.setText(cfop.getDescricao());
        }
        txtAliquotaICMS.setDouble(lv.getAliquotaIcms());
        txtPercRedBCICMS.setDouble(lv.getPercReducaoBCIcms());
        txtValorICMS.setDouble(lv.getVrIcms());
        txtValorICMSIsento.setDouble(lv.getVrIcmsIsento());
        txtBCCalculoICMS.setDouble(lv.getVrBcCalculoIcms());
        txtValorICMSOutros.setDouble(lv.getVrIcmsOutros());
        txtValorICMSTributado.setDouble(lv.getVrIcmsTributado());
        txtDifAliquotaICMS.setDouble(lv.getVrDifAliquota());

        txtValorIcmsSemAprov.setDouble(lv.getVrIcmsSemAprov());
        txtValorICMSFreteST.setDouble(lv.getFreteIcmsST());
        txtValorBCNaoTribIcms.setDouble(lv.getVrNaoTribICMS());
        txtValorIcmsDesonerado.setDouble(lv.getVrIcmsDesonerado());
        txtBaseCalcIcmsFreteST.setDouble(lv.getBaseCalcIcmsFreteST());
        txtQtdCombTempAmbiente.setDouble(lv.getQtdCombTempAmb());
        cmbUFconsumo.setSelectedItem(lv.getUfConsumoComb());
        cmbMotivoDesoneracaoImcs.setSelectedItem(lv.getMotivoDesoneracaoIcms());
        txtAliquotaICMSSimples.setDouble(lv.getAliquotaICMSSimples());
        txtValorICMSSimples.setDouble(lv.getValorICMSSimples());

        txtAliquotaFunrural.setDouble(lv.getAliquotaFunrural());
        txtPercRedFunrural.setDouble(lv.getPercRedFunrural());
        txtValorFunrural.setDouble(lv.getVrFunrural());
        txtPercRedLei10833.setDouble(lv.getPercRedLei10833());
        txtAliquotaLei10833.setDouble(lv.getAliquotaLei10833());
        txtValorLei10833.setDouble(lv.getVrLei10833());

        txtBCCide.setDouble(lv.getQuantidadeBCCIDE());
        txtAliquotaCIDE.setDouble(lv.getAliquotaCIDE());
        txtValorCIDe.setDouble(lv.getValorCIDE());

        txtAliquotaOutro.setDouble(lv.getAliquotaOutros());
        txtPercRedOutros.setDouble(lv.getPercRedOutros());
        txtValorOutro.setDouble(lv.getVrOutros());

        txtPercRedContSoc.setDouble(lv.getPercRedContSoc());
        txtValorContSoc.setDouble(lv.getVrContSoc());
        txtAliquotaContSoc.setDouble(lv.getAliquotaContSoc());

        txtValorINSS.setDouble(lv.getVrInss());
        txtValorINSSNaoRetido.setDouble(lv.getVrInssNaoRetido());
        txtPercRedInss.setDouble(lv.getPercRedBcInss());
        txtAliquotaINSS.setDouble(lv.getAliquotaInss());
        txtValorSestSenat.setDouble(lv.getValorSestSenat());
        txtAliquotaSestSenat.setDouble(lv.getAliquotaSestSenat());

        txtAliquotaIPI.setDouble(lv.getAliquotaIpi());
        txtValorIpiTributado.setDouble(lv.getVrIpiTributado());
        txtValorIpiIndustria.setDouble(lv.getVrIpiIndustria());
        txtValorIPIIsento.setDouble(lv.getVrIpiIsento());
        txtValorIpiOutros.setDouble(lv.getVrIpiOutros());
        txtValorIpiComercio.setDouble(lv.getVrIpiComercio());
        txtValorIpiObservacao.setDouble(lv.getVrIpiObservacao());

        txtAliquotaIRRF.setDouble(lv.getAliquotaIrrf());
        txtValorIRRF.setDouble(lv.getVrIrrf());
        txtPercRedIRRF.setDouble(lv.getPercRedIrrf());

        if (vo.getModeloFiscal() != null) {
            txtIncidenciaPisCofins.setText(vo.getModeloFiscal().getModeloFiscalPisCofins().getIncidenciaPisCofins().getDescricao());
        }

        txtAliquotaCofins.setDouble(lv.getAliquotaCofins());
        txtVrCofins.setDouble(lv.getVrCofins());
        txtVrCofinsST.setDouble(lv.getVrCofinsSt());
        txtBCCofins.setDouble(lv.getVrBCCofins());
        txtBCCofinsST.setDouble(lv.getVrBCCofinsSt());
        txtAliquotaCofinsST.setDouble(lv.getAliquotaCofinsSt());

        txtAliquotaPis.setDouble(lv.getAliquotaPis());
        txtVrPis.setDouble(lv.getVrPis());
        txtVrPisST.setDouble(lv.getVrPisSt());
        txtBCPis.setDouble(lv.getVrBCPis());
        txtBCPisST.setDouble(lv.getVrBCPisSt());
        txtAliquotaPisST.setDouble(lv.getAliquotaPisSt());

        txtAliquotaISS.setDouble(lv.getAliquotaIss());
        txtValorISS.setDouble(lv.getVrIss());

        txtValorSenar.setDouble(lv.getValorSenar());
        txtAliquotaSenar.setDouble(lv.getAliquotaSenar());
        txtValorRAt.setDouble(lv.getValorRat());
        txtAliquotaRAt.setDouble(lv.getAliquotaRat());

        txtTaxaSanidadeAnimal.setDouble(lv.getTaxaSanidadeAnimal());
        txtFatorTaxaSanidadeAnimal.setDouble(lv.getFatorTaxaSanidadeAnimal());
        txtValorTaxaSanidadeAnimal.setDouble(lv.getValorTaxaSanidadeAnimal());
        txtBaseCalcTaxaSanidadeAnimal.setDouble(lv.getBcTaxaSanidadeAnimal());
        txtPercDesconto.setDouble(vo.getPercDesconto());
        txtPercDespAcessorias.setDouble(vo.getPercDespAcessoria());
        txtPercFrete.setDouble(vo.getPercFrete());
        txtPercValorAgregado.setDouble(vo.getPercValorAgregado());
        txtPercSeguro.setDouble(vo.getPercSeguro());

        txtValorDesconto.setDouble(vo.getValorDesconto());
        txtValorDespAcessorias.setDouble(vo.getValorDespAcessoria());
        txtValorFrete.setDouble(vo.getValorFrete());
        txtValorAgregado.setDouble(vo.getValorAgregado());
        txtValorSeguro.setDouble(vo.getVrSeguro());

        txtValorUnitario.setDouble(vo.getValorUnitario());

        txtValorProduto.setDouble(vo.getVrProduto());
        txtValorTotal.setDouble(vo.getItemNotaLivroFiscal().getValorTotal());
        txtValorServico.setDouble(vo.getVrServico());
        txtPercSestSenat.setDouble(vo.getItemNotaLivroFiscal().getPercRedSestSenat());
        txtVrPis.setDouble(lv.getVrPis());
        txtVrCofins.setDouble(lv.getVrCofins());
        txtValorFreteCtrc.setDouble(vo.getVrFreteCtrc());

        txtBCCalculoICMSST.setDouble(lv.getVrBcCalculoIcmsSt());
        txtValorICMSST.setDouble(lv.getVrIcmsSt());
        txtIndAltIcmsSt.setDouble(lv.getIndiceAlteracaoIcmsST());
        txtDescPadraoIcmsSt.setDouble(lv.getDescontoPadraoIcmsST());
        txtAliquotaIcmsSt.setDouble(lv.getAliquotaIcmsST());
        if (lv.getModalidadeIcmsSt() != null) {
            cmbModalidadeBCIcmsSt.setSelectedItem(lv.getModalidadeIcmsSt());
        }
        if (lv.getCategoriaSt() != null) {
            cmbCategoriaIcmsSt.setSelectedItem(lv.getCategoriaSt());
        }
        if (lv.getUfIcmsSt() != null) {
            cmbUfSubstituto.setSelectedItem(lv.getUfIcmsSt());
        }
        chcCalcularIcmsST.setSelectedFlag(lv.getCalcularIcmsST());
        txtValorCustoICMSST.setDouble(lv.getVrCustoICMSST());
        txtBCCustoICMSST.setDouble(lv.getVrBCCustoICMSST());
        chcValorStCustoCompoeTotalNota.setSelectedFlag(lv.getValorStCustoCompTotNota());
        txtVrIcmsRemetente.setDouble(lv.getValorIcmsPartilhaRem());
        txtVrIcmsDestinatario.setDouble(lv.getValorIcmsPartilhaDest());
        txtVrFundoPobreza.setDouble(lv.getValorFundoPobreza());
        txtValorFCPST.setDouble(lv.getValorFCPSt());
        txtValorBaseCalculoFCPST.setDouble(lv.getValorBCFCPSt());
        txtAliquotaFCPST.setDouble(lv.getAliquotaFCPSt());
        txtValorFCPSTRetido.setDouble(lv.getValorFCPStRetido());
        txtValorBaseCalculoFCPSTRetido.setDouble(lv.getValorBCFCPStRetido());
        txtAliquotaFCPSTRetido.setDouble(lv.getAliquotaFCPStRetido());

        txtValorICMSSTDev.setDouble(lv.getVrDevICMSST());
        txtBCCalculoICMSSTDev.setDouble(lv.getVrBCDevICMSST());
        txtVlrIcmsSTRet.setDouble(lv.getVrICMSSTRet());
        txtBCCalculoICMSSTRet.setDouble(lv.getVrBCICMSSTRet());
        txtVlrIcmsSTDest.setDouble(lv.getVrICMSSTDest());
        txtBCCalculoICMSSTDest.setDouble(lv.getVrBCICMSSTDest());
        txtVlrIcmsSusbstituto.setDouble(lv.getVrIcmsSubstituto());
        txtValorICMSDiferimento.setDouble(lv.getValorIcmsDiferimento());
        txtPercDiferimento.setDouble(lv.getPercentualDiferimento());
    }

    public List<GradeItemNotaTerceiros> getGradesProduto(List grades, ItemNotaTerceiros vo) {
        List dados = new ArrayList<GradeItemNotaTerceiros>();
        for (Object o : grades) {
            GradeItemNotaTerceiros g = (GradeItemNotaTerceiros) o;
            if ((g.getQuantidade() > 0) || (isNotaManual())) {
                g.setItemNotaTerceiros(vo);
                setParceiro(g);
                g.setDataEntradaSaida(dataMovimento);
                g.getItemNotaTerceiros().setFatorConversao(txtFatorConversao.getDouble());
                g.setValorCusto(txtValorCusto.getDouble());
                if (vo.getModeloFiscal() != null) {
                    g.setMovimentacaoFisica(vo.getModeloFiscal().getMovimentacaoFisica());
                }
                g.setCentroEstoque(vo.getCentroEstoque());
                g.setFatorConversao(txtFatorConversao.getDouble());
                g.setEmpresa(StaticObjects.getLogedEmpresa());
                dados.add(g);
            }
        }
        return dados;
    }

    private void calcularQuantidadeTotal() {
        double qtd = 0.0;
        for (Object o : tblGradesProduto.getObjects()) {
            if (o instanceof GradeItemNotaFiscalPropria) {
                GradeItemNotaFiscalPropria g = (GradeItemNotaFiscalPropria) o;
                qtd += g.getQuantidade();
            } else {
                GradeItemNotaTerceiros g = (GradeItemNotaTerceiros) o;
                qtd += g.getQuantidade();
            }
        }
        txtQuantidadeTotal.setDouble(qtd);
    }

    @Override
    public void screenToCurrentObject() {

        ItemNotaTerceiros vo = new ItemNotaTerceiros();

        vo.setIdentificador(getTxtIdentificador().getLong());
        vo.setNaturezaOperacao((NaturezaOperacao) cmbNaturezaOperacao.getSelectedItem());
        vo.setProduto(getProduto());
        if ((this.txtQuantidadeTotal.getDouble() > 0.0) && (this.txtValorProduto.getDouble() > 0.0) && (this.txtValorServico.getDouble() > 0.0)) {
            vo.setValorUnitario((this.txtValorProduto.getDouble() / this.txtQuantidadeTotal.getDouble()) + (this.txtValorServico.getDouble() / this.txtQuantidadeTotal.getDouble()));
        } else {
            vo.setValorUnitario(0.0);
        }
        vo.setNumeroItem(txtNrItem.getInteger());
        vo.setModeloFiscal((ModeloFiscal) cmbModeloFiscal.getSelectedItem());
        vo.setValorUnitario(txtValorUnitario.getDouble());
        vo.setQuantidadeTotal(txtQuantidadeTotal.getDouble());
        vo.setVrServico(txtValorServico.getDouble());
        vo.setVrProduto(txtValorProduto.getDouble());
        vo.setPlanoContaCred(planoContaCredito);
        vo.setPlanoContaDeb(planoContaDebito);
        vo.setPlanoContaGerencial(getPlanoContaGerencial());
        vo.setPercDesconto(txtPercDesconto.getDouble());
        vo.setValorDesconto(txtValorDesconto.getDouble());
        vo.setPercFrete(txtPercFrete.getDouble());
        vo.setValorFrete(txtValorFrete.getDouble());
        vo.setValorAgregado(txtValorAgregado.getDouble());
        vo.setPercValorAgregado(txtPercValorAgregado.getDouble());
        vo.setPercSeguro(txtPercSeguro.getDouble());
        vo.setVrSeguro(txtValorSeguro.getDouble());
        vo.setPercDespAcessoria(txtPercDespAcessorias.getDouble());
        vo.setValorDespAcessoria(txtValorDespAcessorias.getDouble());
        vo.setAbatimentoSuframa(0.0);
        vo.setVrFreteCtrc(txtValorFreteCtrc.getDouble());
        vo.setModoArredondamento(getModoArredondamento());
        vo.setNaoCalcularIcms(chcNaoCalcularIcms.isSelectedFlag());
        vo.setNaoCalcularIpi(chcNaoCalcularIpi.isSelectedFlag());
        vo.setNaoCalcularPisCofins(chcNaoCalcularPisCofins.isSelectedFlag());
        vo.setNaoRatearFreteCtrc(chcNaoRatearFreteCte.isSelectedFlag());

        ItemNotaLivroFiscal lv = createItemNotaLivroFiscal(vo);

        vo.setItemNotaLivroFiscal(lv);

        vo.setCentroEstoque((CentroEstoque) pnlCentroEstoque.getCurrentObject());
        vo.setGrade(getGradesProduto(tblGradesProduto.getObjects(), vo));
        ItemUnidadeMedida i = (ItemUnidadeMedida) cmbUnidadeMedida.getSelectedItem();
        if (i != null) {
            vo.setUnidadeMedida(i.getUnidadeMedida());
        }

        vo.setLancCtoEntrada(getLancamentosCentroCusto(vo));
        vo.setIncidenciaIcms(incidenciaIcms);
        vo.setIncidenciaIpi(incidenciaIpi);
        vo.setIncidenciaPisCofins(incidenciaPisCofins);
        vo.setModalidadeIcms(modalidadeIcms);
        vo.setModalidadeIcmsSt((ModalidadeIcmsSt) cmbModalidadeBCIcmsSt.getSelectedItem());
        vo.setNaturezaBCCredito((NaturezaBCCredito) cmbNaturezaBCCredito.getSelectedItem());
        vo.setIndicadorTotal(chcIndicadorTotalizador.isSelectedFlag());
        vo.setDesativarMovimento(chkDesativarMovimento.isSelectedFlag());

        for (GradeItemNotaTerceiros g : vo.getGrade()) {
            if (g.getEstoqueTerceiros() != null) {
                EstoqueTerceiros e = g.getEstoqueTerceiros();
                e.setDesativaMovTerceiros(chkDesativarMovimento.isSelectedFlag());
                e.setGradeItemNotaTerceiros(g);
                e.setQuantidade(g.getQuantidade());
                g.setEstoqueTerceiros(e);
            }
        }

        if (this.relacionamentoPessoa != null) {
            if (pnlMarketing.getCurrentObject() == null) {
                this.relacionamentoPessoa = null;
            } else {
                this.relacionamentoPessoa.setRelacionamentoPessoa((RelacionamentoPessoa) pnlMarketing.getCurrentObject());
            }
        } else {
            if (pnlMarketing.getCurrentObject() != null) {
                this.relacionamentoPessoa = new RelacionamentoPessoaItemNotaTerceiros();
                this.relacionamentoPessoa.setRelacionamentoPessoa((RelacionamentoPessoa) pnlMarketing.getCurrentObject());
                this.relacionamentoPessoa.setItemNotaTerceiros(vo);
            }
        }

        vo.setRelacionamentoPessoa(this.relacionamentoPessoa);
        vo.setInfVrCustoManual(chcInfVrCustoManual.isSelectedFlag());
        if (rdbGerarTitulo.isSelected()) {
            vo.setGerarFinanceiro((short) 1);
        } else {
            if (rdbNaoGerarFinanceiro.isSelected()) {
                vo.setGerarFinanceiro((short) 0);
            }
        }
        vo.setInformarValorAgregado(chcInfValorAgregado.isSelectedFlag());
        vo.setFreteItem(chcInformarFrete.isSelectedFlag());
        vo.setDespAcessItem(chcInformarDespesas.isSelectedFlag());
        vo.setDescontoItem(chcInformarDesconto.isSelectedFlag());
        vo.setSeguroItem(chcInformarSeguro.isSelectedFlag());
        if (rdbTipoDescontoPercentual.isSelected()) {
            vo.setTipoDesconto((short) 0);
        } else {
            vo.setTipoDesconto((short) 1);
        }
        if (rdbTipoFretePercentual.isSelected()) {
            vo.setTipoFrete((short) 0);
        } else {
            vo.setTipoFrete((short) 1);
        }
        if (rdbTipoSeguroPercentual.isSelected()) {
            vo.setTipoSeguro((short) 0);
        } else {
            vo.setTipoSeguro((short) 1);
        }
        if (rdbTipoDespPercentual.isSelected()) {
            vo.setTipoDespAcessoria((short) 0);
        } else {
            vo.setTipoDespAcessoria((short) 1);
        }
        vo.setTipoServico((ReinfTipoServico) cmbTipoServicoReinf.getSelectedItem());
        vo.setNaturezaRendimento((ReinfNaturezaRendimento) cmbNaturezaRendimento.getSelectedItem());
        vo.setCentroCusto((CentroCusto) pnlCentroCusto.getCurrentObject());
        if (rdbIssRetido.isSelected()) {
            vo.setIssRetido((short) 1);
        } else {
            vo.setIssRetido((short) 0);
        }
        vo.setCest((Cest) pnlCestItem.getCurrentObject());
        vo.setNcm((Ncm) pnlNcmItem.getCurrentObject());
        vo.setTicketEntradaItemNota(getTicketsEntradaItemNota(vo));
        vo.setDescricaoComplementar(txtDescricaoComplementar.getText());
        vo.setUnidadeMedidaXML(txtUnidadeMedidaXML.getText());
        vo.setCodigoTributacaoDia((CodigoTributacaoDia) pnlCodigoTributacaoDia.getCurrentObject());

        currentObject = vo;
    }

    private List<TicketEntradaItemNota> getTicketsEntradaItemNota(ItemNotaTerceiros vo) {
        List<TicketEntradaItemNota> tickets = tblTicketsEntrada.getObjects();
        for (TicketEntradaItemNota t : tickets) {
            t.setItemNota(vo);
        }
        return tickets;
    }

    private void removerGradesZeradas(ItemNotaTerceiros vo) {
        for (int i = 0; i < vo.getGrade().size(); i++) {
            GradeItemNotaTerceiros g = vo.getGrade().get(i);
            if (g.getQuantidade() <= 0.0) {
                vo.getGrade().remove(i);
                // the next grade moved into this index
                i--;
            }
        }
    }

    @Override
    public boolean isValidBeforeSave() {
        ItemNotaTerceiros vo = (ItemNotaTerceiros) currentObject;
        return isValidBeforeSave(vo);

    }

	public boolean isValidBeforeSave(ItemNotaTerceiros vo) {
		removerGradesZeradas(vo);

		boolean retValue = TextValidation.validateRequired(vo.getNaturezaOperacao());
		if (!retValue) {
			DialogsHelper.showError("Campo Natureza de Operacao e obrigatorio.");
			cmbNaturezaOperacao.requestFocus();
			return false;
		}
		retValue = TextValidation.validateRequired(vo.getProduto());
		if (!retValue) {
			DialogsHelper.showError("Campo produto e obrigatorio.");
			getTxtIdentificadorProduto().requestFocus();
			return false;
		}
		retValue = TextValidation.validateRequired(vo.getCentroEstoque());
		if (!retValue) {
			DialogsHelper.showError("Campo centro de estoque e obrigatorio.");
			pnlCentroEstoque.requestFocus();
			return false;
		}
		if (!isNotaManual()) {
			retValue = (vo.getGrade() != null) && (!vo.getGrade().isEmpty());
			if (!retValue) {
				DialogsHelper.showError("Informe as quantidades das grades do produto.");
				return false;
			}
			GradeItemNotaTerceiros g = (GradeItemNotaTerceiros) vo.getGrade().get(0);
			if (vo.getProduto().getTipoProduto() == 1) {
				retValue = vo.getVrServico() > 0.0D;
				if (!retValue) {
					DialogsHelper.showError("Campo valor servico e obrigatorio.");
					txtValorServico.requestFocus();
					return false;
				}
			} else {
				retValue = vo.getVrProduto() > 0.0D;
				if (!retValue) {
					DialogsHelper.showError("Campo valor produto e obrigatorio.");
					txtValorProduto.requestFocus();
					return false;
				}
			}
			retValue = TextValidation.validateRequired(vo.getUnidadeMedida());
			if (!retValue) {
				DialogsHelper.showError("Informe a unidade de medida para o produto " + vo.getProduto());
				txtFatorConversao.requestFocus();
				return false;
			}
			retValue = vo.getUnidadeMedida().equals(vo.getProduto().getUnidadeMedida());
			if (!retValue) {
				retValue = g.getItemNotaTerceiros().getFatorConversao() > 0.0D;
				if (!retValue) {
					DialogsHelper.showError("Campo fator de conversao e obrigatorio.");
					txtFatorConversao.requestFocus();
					return false;
				}
			}
		}
		retValue = TextValidation.validateRequired(vo.getModeloFiscal());
		if (!retValue) {
			DialogsHelper.showError("Campo modelo fiscal e obrigatorio.");
			cmbModeloFiscal.requestFocus();
			return false;
		}
		retValue = TextValidation.validateRequired(vo.getUnidadeMedida());
		if (!retValue) {
			DialogsHelper.showError("Campo unidade de medida e obrigatorio.");
			cmbUnidadeMedida.requestFocus();
			return false;
		}
		retValue = TextValidation.validateRequired(vo.getItemNotaLivroFiscal().getCfop());
		if (!retValue) {
			DialogsHelper.showError("Campo CFOP e obrigatorio.");
			return false;
		}
		if ((vo.getNaturezaOperacao().getTipoEstoque() == 1)
				|| (vo.getNaturezaOperacao().getTipoEstoque() == 2)
				|| (vo.getNaturezaOperacao().getTipoEstoque() == 3)) {
			for (GradeItemNotaTerceiros g : vo.getGrade()) {
				retValue = TextValidation.validateRequired(g.getEstoqueTerceiros());
				if (!retValue) {
					DialogsHelper.showError("Campo parceiro/item e obrigatorio.");
					return false;
				}
				retValue = TextValidation.validateRequired(g.getEstoqueTerceiros().getPessoaParceiro());
				if (!retValue) {
					DialogsHelper.showError("Campo parceiro e obrigatorio.");
					return false;
				}
			}
			if (vo.getNaturezaOperacao().getTipoEstoque() == 2) {
				retValue = TextValidation.validateRequired(vo);
				if (!retValue) {
					DialogsHelper.showError("Campo Item Nota Terceiro e obrigatorio.");
					return false;
				}
			}
		}
		retValue = TextValidation.validateRequired(vo.getIncidenciaIcms());
		if (!retValue) {
			DialogsHelper.showError("Campo Incidencia de Icms e obrigatorio.");
			txtIncidenciaICMS.requestFocus();
			return false;
		}
		retValue = TextValidation.validateRequired(vo.getIncidenciaIpi());
		if (!retValue) {
			DialogsHelper.showError("Campo Incidencia de Ipi e obrigatorio.");
			txtIncidenciaIPI.requestFocus();
			return false;
		}
		retValue = TextValidation.validateRequired(vo.getIncidenciaPisCofins());
		if (!retValue) {
			DialogsHelper.showError("Campo Incidencia de Pis/Cofins e obrigatorio.");
			txtIncidenciaPisCofins.requestFocus();
			return false;
		}
		retValue = TextValidation.validateRequired(vo.getPlanoContaGerencial());
		if (!retValue) {
			DialogsHelper.showError("Campo Plano Conta Gerencial e obrigatorio.");
			txtIdContaGerencial.requestFocus();
			return false;
		}
		if ((vo.getItemNotaLivroFiscal().getCalcularIcmsST() != null)
				&& (vo.getItemNotaLivroFiscal().getCalcularIcmsST() == 1)) {
			retValue = TextValidation.validateRequired(vo.getItemNotaLivroFiscal().getModalidadeIcmsSt());
			if (!retValue) {
				DialogsHelper.showError("Campo Modalidade ICMSST e obrigatorio.");
				cmbModalidadeBCIcmsSt.requestFocus();
				return false;
			}
			retValue = TextValidation.validateRequired(vo.getItemNotaLivroFiscal().getCategoriaSt());
			if (!retValue) {
				DialogsHelper.showError("Campo Categoria ICMSST e obrigatorio.");
				cmbCategoriaIcmsSt.requestFocus();
				return false;
			}
			retValue = TextValidation.validateRequired(vo.getItemNotaLivroFiscal().getUfIcmsSt());
			if (!retValue) {
				DialogsHelper.showError("Campo UF ICMSST e obrigatorio.");
				cmbUfSubstituto.requestFocus();
				return false;
			}
		}
		if ((getModDocFiscalNatBaseCalcCredito())
				&& (vo.getIncidenciaPisCofins() != null)
				&& ((vo.getIncidenciaPisCofins().getCodigo().equals("01"))
						|| (vo.getIncidenciaPisCofins().getCodigo().equals("02"))
						|| (vo.getIncidenciaPisCofins().getCodigo().equals("03"))
						|| (vo.getIncidenciaPisCofins().getCodigo().equals("05"))
						|| (vo.getIncidenciaPisCofins().getCodigo().equals("50"))
						|| (vo.getIncidenciaPisCofins().getCodigo().equals("51"))
						|| (vo.getIncidenciaPisCofins().getCodigo().equals("52"))
						|| (vo.getIncidenciaPisCofins().getCodigo().equals("53"))
						|| (vo.getIncidenciaPisCofins().getCodigo().equals("54"))
						|| (vo.getIncidenciaPisCofins().getCodigo().equals("55"))
						|| (vo.getIncidenciaPisCofins().getCodigo().equals("56")))
				&& (vo.getNaturezaBCCredito() == null)) {
			DialogsHelper.showError("Campo Natureza Base Calculo de Credito e obrigatorio para este tipo de Modelo de Documento Fiscal!");
			cmbNaturezaBCCredito.requestFocus();
			return false;
		}
		retValue = validarLancCto(vo);
		if (!retValue) {
			return false;
		}
		retValue = validarLoteFabricacao(vo.getGrade());
		if (!retValue) {
			DialogsHelper.showError("Campo Lote de Fabricacao e obrigatorio.");
			return false;
		}
		retValue = validarPisCofins(vo);

		if ((vo.getItemNotaLivroFiscal().getCfop() != null)
				&& (vo.getItemNotaLivroFiscal().getCfop().getCfopDevolucaoVenda() != null)
				&& (vo.getItemNotaLivroFiscal().getCfop().getCfopDevolucaoVenda() == 1)
				&& (((GradeItemNotaTerceiros) vo.getGrade().get(0)).getValorCusto() <= 0.0D)) {
			DialogsHelper
					.showError("O CFOP utilizado e de devolucao de venda, porem nao foi possivel pesquisar um valor de custo valido para a devolucao.Informe este valor manualmente.");
			return false;
		}

		if ((vo.getNaturezaOperacao().getTipoMovimento() != null)
				&& (vo.getNaturezaOperacao().getTipoMovimento() != null)
				&& (vo.getNaturezaOperacao().getTipoMovimento().getObrigarVincCRM() != null)
				&& (vo.getNaturezaOperacao().getTipoMovimento().getObrigarVincCRM() == 1)
				&& (vo.getRelacionamentoPessoa() == null)) {
			DialogsHelper.showError("Informe o relacionamento/marketing vinculado a este movimento!");
			pnlMarketing.requestFocus();
			return false;
		}
		if ((vo.getItemNotaLivroFiscal().getVrIcmsDesonerado() != null)
				&& (vo.getItemNotaLivroFiscal().getVrIcmsDesonerado() > 0.0D)
				&& (vo.getItemNotaLivroFiscal().getMotivoDesoneracaoIcms() == null)) {
			DialogsHelper.showError("Informe o Motivo de Desoneração Icms");
			cmbMotivoDesoneracaoImcs.requestFocus();
			return false;
		}
		if (!ToolMethods.isNull(vo.getNaturezaOperacao().getTipoMovimento()))
			if ((isEquals(vo.getNaturezaOperacao().getTipoMovimento().getObrigarVincTicket(), (short) 1))
					&& tblTicketsEntrada.getObjects().isEmpty()) {
				DialogsHelper.showError("Necessário informar ao menos um ticket de entrada!");
				tblTicketsEntrada.requestFocus();
				return false;
			}
		return retValue;
	}

	@Override
	public BaseDAO getDAO() {
		return DAOFactory.getInstance().getDAOItemNotaTerceiros();
	}

	@Override
	public void getFirstFocus() {
		cmbNaturezaOperacao.requestFocus();
	}

	@Override
	public void afterShow() throws FrameDependenceException {
		if (StaticObjects.getOpcoesCompraSuprimentos() == null)
			throw new FrameDependenceException("Primeiro, cadastre as Opcoes de Compra/Suprimentos!");
		List dados = null;
		try {
			dados = NaturezaOperacaoUtilities.procurarNatOpEntAtiva(StaticObjects.getLogedEmpresa());
		} catch (ExceptionService ex) {
			logger.error(ex.getClass(), ex);
			throw new FrameDependenceException("Erro ao pesquisar as Naturezas de Operacao." + ex.getMessage());
		}
		if ((dados == null) || (dados.isEmpty()))
			throw new FrameDependenceException(new LinkClass(NaturezaOperacaoFrame.class)
					.setTexto("Primeiro, cadastre as Naturezas de Operacao."));
		DefaultComboBoxModel model = new DefaultComboBoxModel(dados.toArray());
		cmbNaturezaOperacao.setModel(model);
		try {
			dados = (List) Service.simpleFindAll(DAOFactory.getInstance().getUnidadeMedidaDAO());
			if ((dados == null) || (dados.isEmpty()))
				throw new FrameDependenceException(
						new LinkClass(UnidadeMedidaFrameMigWEB.class).setTexto("Primeiro, cadastre as Unidades de Medida."));
			cmbUnidadeMedida.setModel(new DefaultComboBoxModel(dados.toArray()));
		} catch (ExceptionService ex) {
			logger.error(ex.getClass(), ex);
			throw new FrameDependenceException("Erro ao pesquisar as unidades de medida." + ex.getMessage());
		}


		try {
			List lista = (List) CoreService.simpleFindAll(CoreDAOFactory.getInstance().getDAOReinfTipoServico(), "codigo");
			cmbTipoServicoReinf.setModel(new DefaultComboBoxModel(lista.toArray()));
		} catch (ExceptionService ex) {
			logger.error(ex.getMessage(), ex);
			DialogsHelper.showError(ex.getMessage());
		}


		try {
			dados = (List) Service.simpleFindAll(DAOFactory.getInstance().getModalidadeIcmsStDAO());
			if ((dados == null) || (dados.isEmpty()))
				throw new FrameDependenceException(new LinkClass(UnidadeMedidaFrameMigWEB.class).setTexto("Primeiro, cadastre Modalidade de IcmsSt."));
			cmbModalidadeBCIcmsSt.setModel(new DefaultComboBoxModel(dados.toArray()));
		} catch (ExceptionService ex) {
			logger.error(ex.getClass(), ex);
			throw new FrameDependenceException("Erro ao pesquisar Modalidade IcmsSt." + ex.getMessage());
		}
		try {
			dados = (List) Service.simpleFindAll(DAOFactory.getInstance().getCategoriaStDAO());
			if ((dados == null) || (dados.isEmpty()))
				throw new FrameDependenceException(new LinkClass(CategoriaStFrame.class).setTexto("Primeiro, cadastre Categoria St."));
			cmbCategoriaIcmsSt.setModel(new DefaultComboBoxModel(dados.toArray()));
		} catch (ExceptionService ex) {
			logger.error(ex.getClass(), ex);
			throw new FrameDependenceException("Erro ao pesquisar Categoria St." + ex.getMessage());
		}
		try {
			dados = (List) Service.simpleFindAll(DAOFactory.getInstance().getUnidadeFederativaDAO());
			if ((dados == null) || (dados.isEmpty()))
				throw new FrameDependenceException(new LinkClass(UnidadeFederativaFrame.class).setTexto("Primeiro, cadastre as UF's."));
			cmbUfSubstituto.setModel(new DefaultComboBoxModel(dados.toArray()));
		} catch (ExceptionService ex) {
			logger.error(ex.getClass(), ex);
			throw new FrameDependenceException("Erro ao pesquisar as UFs." + ex.getMessage());
		}
		try {
			dados = (List) Service.simpleFindAll(DAOFactory.getInstance().getNaturezaBCCreditoDAO());
			if ((dados != null) && (!dados.isEmpty()))
				cmbNaturezaBCCredito.setModel(new DefaultComboBoxModel(dados.toArray()));
		} catch (ExceptionService ex) {
			logger.error(ex.getClass(), ex);
			throw new FrameDependenceException("Erro ao pesquisar as Naturezas de Base de Calculo de Credito.");
		}
		try {
			List aux = (List) Service.simpleFindAll(DAOFactory.getInstance().getUnidadeFederativaDAO());
			if ((aux == null) || (aux.isEmpty()))
				throw new FrameDependenceException(LinkClass.newInstance(UnidadeFederativaFrame.class).setTexto("Primeiro cadastre as UFs."));
			cmbUFconsumo.setModel(new DefaultComboBoxModel(aux.toArray()));
		} catch (ExceptionService ex) {
			logger.error(ex);
			throw new FrameDependenceException(ex.getMessage());
		}

		try {
			cmbMotivoDesoneracaoImcs.updateComboBox();
			cmbMotivoDesoneracaoImcs.setSelectedIndex(-1);
		} catch (ExceptionService e) {
			logger.error(e.getMessage(), e);
			throw new FrameDependenceException("Erro ao pesquisar os Motivos de Desoneração ICMS." + e.getMessage());
		} catch (ExceptionNotFound ex) {
			logger.error(ex.getMessage(), ex);
			throw new FrameDependenceException("Nenhum Motivo de Desoneração ICMS cadastrado. Entre em contato com o suporte técnico");
		}

		try {
			List lista = (List) CoreService.simpleFindAll(CoreDAOFactory.getInstance().getDAOReinfNaturezaRendimento(), "codigo");
			cmbNaturezaRendimento.setModel(new DefaultComboBoxModel(lista.toArray()));
		} catch (ExceptionService ex) {
			Logger.getLogger(ItemNotaTerceirosFrame.class.getName()).log(Level.SEVERE, null, ex);
		}
	}

	@Override
	public void confirmAction() throws ExceptionService {
		ItemNotaTerceiros vo = (ItemNotaTerceiros) currentObject;
		getNotaFiscalFrame().enableDisableDados(false);
		vo.setLancCtoGerSaida(getLancCtoGerSaida(vo, vo.getLancCtoEntrada()));
		currentObject = vo;
	}

	@Override
	public void focusGained(FocusEvent e) {
	}

	@Override
	public void focusLost(FocusEvent e) {
		if (e.getSource().equals(getTxtIdentificadorProduto())) {
			if ((getTxtIdentificadorProduto().getText() != null) && (getTxtIdentificadorProduto().getText().trim().length() > 0)) {
				findProduto(getTxtIdentificadorProduto().getText());
				mostrarDadosImpModelo();
			}
		} else if ((e.getSource().equals(txtValorProduto)) || (e.getSource().equals(txtValorServico))) {
			calcularValorUnitario();
		} else if ((e.getSource().equals(txtIdentificadorParceiro))
				&& (txtIdentificadorParceiro.getLong() != null)
				&& (txtIdentificadorParceiro.getLong().longValue() > 0L)) {
			findParceiro(txtIdentificadorParceiro.getLong());
		}
	}












	@Override
	public void actionPerformed(final ActionEvent e) {
		if (e.getSource().equals(btnPesquisarProduto)) {
			findProduto(null);
		} else if (e.getSource().equals(btnPesquisarParceiro)) {
			findParceiro(null);
		} else if (e.getSource().equals(btnPesquisarProdutoTerceiros)) {
			procurarItemTerceiro();
		} else if (e.getSource().equals(btnAddLancCtoEnt)) {
			addLancCtoEnt();
		} else if (e.getSource().equals(btnAddCentroCusto)) {
			addCentroCusto();
		} else if (e.getSource().equals(btnRemLancCtoEnt)) {
			remLancCtoEnt();
		} else if (e.getSource().equals(btnVerificarValorCusto)) {
			findComposicaoValorCusto();
		} else if (e.getSource().equals(btnDepurarEstoqueTerceiros)) {
			depurarEstoqueTerceiros();
		} else if (e.getSource().equals(chcCalcularIcmsST)) {
			if (chcCalcularIcmsST.isSelected()) {
				mostrarDadosIcmsSt();
			}
		} else if (e.getSource().equals(rdbTipoDescontoPercentual)) {
			habilitaDesabilitaDesconto();
		} else if (e.getSource().equals(rdbTipoDescontoValor)) {
			habilitaDesabilitaDesconto();
		} else if (e.getSource().equals(rdbTipoFretePercentual)) {
			habilitaDesabilitaFrete();
		} else if (e.getSource().equals(rdbTipoFreteValor)) {
			habilitaDesabilitaFrete();
		} else if (e.getSource().equals(rdbTipoSeguroPercentual)) {
			habilitaDesabilitaSeguro();
		} else if (e.getSource().equals(rdbTipoSeguroValor)) {
			habilitaDesabilitaSeguro();
		} else if (e.getSource().equals(rdbTipoDespPercentual)) {
			habilitaDesabilitaDespAcessoria();
		} else if (e.getSource().equals(rdbTipoDespValor)) {
			habilitaDesabilitaDespAcessoria();
		} else if (e.getSource().equals(chcInformarDesconto)) {
			habilitaDesabilitaPnlDesconto();
		} else if (e.getSource().equals(chcInformarDespesas)) {
			habilitaDesabilitaPnlDespesaAcessoria();
		} else if (e.getSource().equals(chcInformarFrete)) {
			habilitaDesabilitaPnlFrete();
		} else if (e.getSource().equals(chcInformarSeguro)) {
			habilitaDesabilitaPnlSeguro();
		} else if (e.getSource().equals(chcInfValorAgregado)) {
			habilitarDesabilitarValorAgregado();
		} else if (e.getSource().equals(btnAddTickets)) {
			addTickets();
		} else if (e.getSource().equals(btnRemoverTickets)) {
			removerTickets();
		} else if (e.getSource().equals(chcInfVrCustoManual)) {
			habilitarDesabilitarValorCusto();
		}
	}

	private void processProduto(final Produto p) {
		Produto old = produto;
		setProduto(p);

		if ((old != null) && old.equals(getProduto())) {
			// Mantendo as grades quando o mesmo produto for selecionado novamente.
			findGradesProduto(tblGradesProduto.getObjects(), notaFiscalPropriaFrame.getTxtDataEntrada().getCurrentDate());
		} else {
			findGradesProduto(new ArrayList(), notaFiscalPropriaFrame.getTxtDataEntrada().getCurrentDate());
		}

		produtoToScreen();
		procurarModelosFiscais();

		if (!isNotaManual()) {
			if ((getProduto().getTipoProduto() == 1) && contatoToolbarItens1.isAllowAction()) {
				txtValorServico.setEnabled(true);
				txtValorProduto.setEnabled(false);
			} else {
				txtValorServico.setEnabled(false);
				txtValorProduto.setEnabled(contatoToolbarItens1.isAllowAction());
			}
		}
		setPlanoContaGerencial(getProduto().getPlanoContaGerencial());
		planoContaGerencialToScreen();
		mostrarDadosImpModelo();
		setarCentroEstoque();
		gerenciarEstoqueTerceiros();
	}

	private void findProduto(final String identificador) {
		try {
			Produto p = ProdutoUtilities.findProduto(identificador);
			processProduto(p);
			cmbModeloFiscal.requestFocus();
			preencherNcmAndCestItem();
		} catch (ProdutoNotFoundException ex) {
			logger.error(ex.getClass(), ex);
			clearProduto();
			DialogsHelper.showError(ex.getMessage());
		} catch (ExceptionService ex) {
			logger.error(ex.getClass(), ex);
			clearProduto();
			DialogsHelper.showError("Erro ao pesquisar o Produto.");
		} catch (ProdutoNotActiveException ex) {
			logger.error(ex.getClass(), ex);
			clearProduto();
			DialogsHelper.showError(ex.getMessage());
		}
	}

	private void findGradesProduto(final List grades, Date dataEntrada) {
		if ((getProduto() != null) && (!grades.isEmpty())) {
			tblGradesProduto.addRows(grades, false);
		} else if (getProduto() != null) {
			try {
				List gradesPesq = UtilNotaFiscalTerceiros.findGradesNotaTerceirosExlusive(getProduto(), grades, true, dataEntrada, StaticObjects.getLogedEmpresa());
				tblGradesProduto.addRows(gradesPesq, false);
			} catch (ProdutoSemGradesException ex) {
				logger.error(ex.getClass(), ex);
				DialogsHelper.showError("Produto sem grades.");
				clearProduto();
			} catch (ExceptionService ex) {
				logger.error(ex.getClass(), ex);
				DialogsHelper.showError("Erro ao buscar as grades do Produto.");
			}
		}
	}

	private void initTableItens() {
		btnImprimir.setDontController();
		tblItens.setRowSorter(null);
		tblItens.setModel(new ItemNotaTerceirosTableModel(null));
		tblItens.setColumnModel(new ItemNotaTerceirosColumnModel());
		tblItens.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
			@Override
			public void valueChanged(ListSelectionEvent e) {
				ItemNotaTerceiros i = (ItemNotaTerceiros) tblItens.getSelectedObject();
				if ((i != null) && (contatoToolbarItens1.getState() == 0)) {
					setCurrentObject(i);
					setCurrentIndex(tblItens.getSelectedRow());
					contatoToolbarItens1.manageItemNavigationButtons();
					currentObjectToScreen();
				}
			}
		});
		tblItens.setDontController();
	}

	private void mostrarDados() {
		mostrarNaturezaOperacao();
		mostrarDadosIpi();
		mostrarDadosIcms();
		mostrarDadosIcmsSt();
	}

	private void habilitarCampos() {

		ModeloFiscal mod = (ModeloFiscal) cmbModeloFiscal.getSelectedItem();

		if (mod != null) {

			if ((mod.getTipoIRRF() != null) && (mod.getTipoIRRF() == 2)) {
				txtAliquotaIRRF.setEnabled(true);
				txtValorIRRF.setEnabled(true);
				txtPercRedIRRF.setEnabled(true);
			} else {
				txtAliquotaIRRF.setEnabled(false);
				txtValorIRRF.setEnabled(false);
				txtPercRedIRRF.setEnabled(false);
			}
			if ((mod.getTipoINSS() != null) && (mod.getTipoINSS() == 2) && (contatoToolbarItens1.isAllowAction())) {
				txtAliquotaINSS.setEnabled(true);
				txtPercRedInss.setEnabled(true);
				txtValorINSS.setEnabled(true);
				txtValorINSSNaoRetido.setEnabled(true);
			} else {
				txtAliquotaINSS.setEnabled(false);
				txtPercRedInss.setEnabled(false);
				txtValorINSS.setEnabled(false);
				txtValorINSSNaoRetido.setEnabled(false);
			}

			if ((mod.getTipoSestSenat() != null) && (mod.getTipoSestSenat() == 2) && (contatoToolbarItens1.isAllowAction())) {
				txtAliquotaSestSenat.setEnabled(true);
				txtPercSestSenat.setEnabled(true);
				txtValorSestSenat.setEnabled(true);
			} else {
				txtAliquotaSestSenat.setEnabled(false);
				txtPercSestSenat.setEnabled(false);
				txtValorSestSenat.setEnabled(false);
			}

			if ((mod.getTipoFunrural() != null) && (mod.getTipoFunrural() == 2) && (contatoToolbarItens1.isAllowAction())) {
				txtAliquotaFunrural.setEnabled(true);
				txtValorFunrural.setEnabled(true);
				txtPercRedFunrural.setEnabled(true);
			} else {
				txtAliquotaFunrural.setEnabled(false);
				txtValorFunrural.setEnabled(false);
				txtPercRedFunrural.setEnabled(false);
			}

			if ((mod.getTipoLei10833() != null) && (mod.getTipoLei10833() == 2) && (contatoToolbarItens1.isAllowAction())) {
				txtAliquotaLei10833.setEnabled(true);
				txtValorLei10833.setEnabled(true);
				txtPercRedLei10833.setEnabled(true);
			} else {
				txtAliquotaLei10833.setEnabled(false);
				txtValorLei10833.setEnabled(false);
				txtPercRedLei10833.setEnabled(false);
			}

			if ((mod.getTipoCalculoCide() != null) && (mod.getTipoCalculoCide() == 2) && (contatoToolbarItens1.isAllowAction())) {
				txtAliquotaCIDE.setEnabled(true);
				txtValorCIDe.setEnabled(true);
				txtBCCide.setEnabled(true);
			} else {
				txtAliquotaCIDE.setEnabled(false);
				txtValorCIDe.setEnabled(false);
				txtBCCide.setEnabled(false);
			}

			if ((mod.getTipoOutros() != null) && (mod.getTipoOutros() == 2) && (contatoToolbarItens1.isAllowAction())) {
				txtAliquotaOutro.setEnabled(true);
				txtValorOutro.setEnabled(true);
				txtPercRedOutros.setEnabled(true);
			} else {
				txtAliquotaOutro.setEnabled(false);
				txtValorOutro.setEnabled(false);
				txtPercRedOutros.setEnabled(false);
			}

			if ((mod.getTipoContSoc() != null) && (mod.getTipoContSoc() == 2) && (contatoToolbarItens1.isAllowAction())) {
				txtAliquotaContSoc.setEnabled(true);
				txtValorContSoc.setEnabled(true);
				txtPercRedContSoc.setEnabled(true);
			} else {
				txtAliquotaContSoc.setEnabled(false);
				txtValorContSoc.setEnabled(false);
				txtPercRedContSoc.setEnabled(false);
			}

			if ((mod.getIssRetido() != null) && (mod.getIssRetido() == 3) && (contatoToolbarItens1.isAllowAction())) {
				txtAliquotaISS.setEnabled(true);
				txtValorISS.setEnabled(true);
				rdbIssNaoRetido.setEnabled(true);
				rdbIssRetido.setEnabled(true);
			} else {
				txtAliquotaISS.setEnabled(false);
				txtValorISS.setEnabled(false);
				rdbIssNaoRetido.setEnabled(false);
				rdbIssRetido.setEnabled(false);
			}

			if ((mod.getTipoRat() != null) && (mod.getTipoRat() == 2)) {
				txtAliquotaRAt.setEnabled(true);
				txtValorRAt.setEnabled(true);
			} else {
				txtAliquotaRAt.setEnabled(false);
				txtValorRAt.setEnabled(false);
			}

			if ((mod.getTipoSenar() != null) && (mod.getTipoSenar() == 2)) {
				txtAliquotaSenar.setEnabled(true);
				txtValorSenar.setEnabled(true);
			} else {
				txtAliquotaSenar.setEnabled(false);
				txtValorSenar.setEnabled(false);
			}

			if ((mod.getTipoTaxaAnimal() != null) && (mod.getTipoTaxaAnimal() == 2)) {
				txtTaxaSanidadeAnimal.setEnabled(true);
				txtValorTaxaSanidadeAnimal.setEnabled(true);
				txtFatorTaxaSanidadeAnimal.setEnabled(true);
				txtBaseCalcTaxaSanidadeAnimal.setEnabled(true);
			} else {
				txtTaxaSanidadeAnimal.setEnabled(false);
				txtValorTaxaSanidadeAnimal.setEnabled(false);
				txtFatorTaxaSanidadeAnimal.setEnabled(false);
				txtBaseCalcTaxaSanidadeAnimal.setEnabled(false);
			}
			verificarHabilitarIcms(mod);
		}

		enableIcms(chcNaoCalcularIcms.isSelected(), incidenciaIcms);
		enableIpi(chcNaoCalcularIpi.isSelected());
		enablePisCofins(chcNaoCalcularPisCofins.isSelected());
	}

    private PlanoContaGerencial planoContaGerencial;



    private void mostrarOutrasAliquotas() {
        ModeloFiscal mod = (ModeloFiscal) cmbModeloFiscal.getSelectedItem();
        if ((produto != null) && (mod != null)) {
            if ((mod.getTipoIRRF() != null) && (mod.getTipoIRRF() == 1)) {
                txtAliquotaIRRF.setDouble(produto.getAliquotaIrrf());
                txtPercRedIRRF.setDouble(produto.getPercRedIrrf());
            } else {
                txtAliquotaIRRF.clear();
                txtPercRedIRRF.clear();
            }
            if ((mod.getTipoINSS() != null) && (mod.getTipoINSS() == 1)) {
                txtAliquotaINSS.setDouble(produto.getAliquotaInss());
                txtPercRedInss.setDouble(produto.getPercRedBCINSS());
            } else {
                txtAliquotaINSS.clear();
                txtPercRedInss.clear();
            }
            if ((mod.getTipoSestSenat() != null) && (mod.getTipoSestSenat() == 1)) {
                txtAliquotaSestSenat.setDouble(produto.getPercSestSenat());
                txtPercSestSenat.setDouble(produto.getPercRedSestSenat());
            } else {
                txtAliquotaSestSenat.clear();
                txtPercSestSenat.clear();
            }
            if ((mod.getTipoFunrural() != null) && (mod.getTipoFunrural() == 1)) {
                txtAliquotaFunrural.setDouble(produto.getAliquotaFunrural());
                txtPercRedFunrural.setDouble(produto.getPercRedFunrural());
            } else {
                txtAliquotaFunrural.clear();
                txtPercRedFunrural.clear();
            }
            if ((mod.getTipoLei10833() != null) && (mod.getTipoLei10833() == 1)) {
                txtAliquotaLei10833.setDouble(produto.getAliquotaLei10833());
                txtPercRedLei10833.setDouble(produto.getPercRedLei10833());
            } else {
                txtAliquotaLei10833.clear();
                txtPercRedLei10833.clear();
            }
            if ((mod.getTipoCalculoCide() != null) && (mod.getTipoCalculoCide() == 1)) {
                txtAliquotaCIDE.setDouble(produto.getAliquotaCide());
            } else {
                txtAliquotaCIDE.clear();
            }
            if ((mod.getTipoOutros() != null) && (mod.getTipoOutros() == 1)) {
                txtAliquotaOutro.setDouble(produto.getAliquotaOutros());
                txtPercRedOutros.setDouble(produto.getPercRedOutros());
            } else {
                txtAliquotaOutro.clear();
                txtPercRedOutros.clear();
            }
            if ((mod.getTipoContSoc() != null) && (mod.getTipoContSoc() == 1)) {
                txtAliquotaContSoc.setDouble(produto.getAliquotaContSoc());
                txtPercRedContSoc.setDouble(produto.getPercRedContSoc());
            } else {
                txtAliquotaContSoc.clear();
                txtPercRedContSoc.clear();
            }
            if ((mod.getIssRetido() != null) && (mod.getIssRetido() != 2)) {
                txtAliquotaISS.setDouble(produto.getAliquotaIss());
            } else {
                txtAliquotaISS.clear();
            }
            if ((mod.getTipoSenar() != null) && (mod.getTipoSenar() == 1)) {
                txtAliquotaSenar.setDouble(getProduto().getAliquotaSenar());
            } else if ((mod.getTipoSenar() == null) || (mod.getTipoSenar() == 0)) {
                txtAliquotaSenar.clear();
                txtValorSenar.clear();
            }
            if ((mod.getTipoRat() != null) && (mod.getTipoRat() == 1)) {
                txtAliquotaRAt.setDouble(getProduto().getAliquotaRat());
            } else if ((mod.getTipoRat() == null) || (mod.getTipoRat() == 0)) {
                txtAliquotaRAt.clear();
                txtValorRAt.clear();
            }
            if ((mod.getTipoTaxaAnimal() != null) && (mod.getTipoTaxaAnimal() == 1)) {
                txtTaxaSanidadeAnimal.setDouble(getProduto().getTaxaSanidadeAnimal());
                txtFatorTaxaSanidadeAnimal.setDouble(getProduto().getFatorTaxaSanidadeAnimal());
            } else if ((mod.getTipoTaxaAnimal() == null) || (mod.getTipoTaxaAnimal() == 0)) {
                txtTaxaSanidadeAnimal.clear();
                txtFatorTaxaSanidadeAnimal.clear();
                txtValorTaxaSanidadeAnimal.clear();
                txtBaseCalcTaxaSanidadeAnimal.clear();
            }
        }
    }

    private void mostrarDadosIpi() {
        ModeloFiscal modeloFiscal = (ModeloFiscal) cmbModeloFiscal.getSelectedItem();
        if ((getProduto() != null) && (modeloFiscal != null)) {
            incidenciaIpi = modeloFiscal.getModeloFiscalIpi().getIncidenciaIpi();
            incidenciaIpiToScreen();
            mostrarAliquotaIpi();
        }
    }

    private void mostrarAliquotaIpi() {
        ModeloFiscal modeloFiscal = (ModeloFiscal) cmbModeloFiscal.getSelectedItem();
        if ((getProduto() != null) && (modeloFiscal != null)) {
            Double aliquotaIpi = BaseCalculoValores.getAliquotaIpi(produto, modeloFiscal.getModeloFiscalIpi());
            txtAliquotaIPI.setDouble(aliquotaIpi);
        }
    }

    private void mostrarDadosIcms() {
        ModeloFiscal modeloFiscal = (ModeloFiscal) cmbModeloFiscal.getSelectedItem();
        if ((getProduto() != null) && (modeloFiscal != null)) {
            incidenciaIcms = modeloFiscal.getModeloFiscalIcms().getIncidenciaIcms();
            incidenciaIcmsToScreen();
            modalidadeIcms = modeloFiscal.getModeloFiscalIcms().getModalidadeIcms();
            modalidadeIcmsToScreen();
            modalidadeIcmsSt = modeloFiscal.getModeloFiscalIcms().getModalidadeIcmsSt();
            modalidadeIcmsStToScreen();
            mostrarCodigoTributacaoDia(modeloFiscal);
        }
    }

    private void mostrarCodigoTributacaoDia(ModeloFiscal modeloFiscal) {
        if ((getProduto() != null) && (modeloFiscal != null)) {
            if (!ToolMethods.isNull(modeloFiscal.getModeloFiscalIcms().getCodigoTributacaoDia())) {
                pnlCodigoTributacaoDia.setAndShowCurrentObject(modeloFiscal.getModeloFiscalIcms().getCodigoTributacaoDia());
            }
        }
    }

    private void mostrarDadosPisCofins() {
        ModeloFiscal modeloFiscal = (ModeloFiscal) cmbModeloFiscal.getSelectedItem();
        if (modeloFiscal != null) {
            incidenciaPisCofins = modeloFiscal.getModeloFiscalPisCofins().getIncidenciaPisCofins();
            incidenciaPisCofinsToScreen();
            if (modeloFiscal.getModeloFiscalPisCofins().getCalcularPisNormal().equals((short) 1) && (getProduto() != null)) {
                if (ToolMethods.isEquals(modeloFiscal.getModeloFiscalPisCofins().getTipoAliquotaPisCofins(), EnumConstTipoAliquotaPisCofins.ALIQUOTA_INFORMADA.getValue())) {
                    txtAliquotaPis.setDouble(modeloFiscal.getModeloFiscalPisCofins().getAliquotaPis());
                } else {
                    txtAliquotaPis.setDouble(getProduto().getAliquotaPis());
                }
            }
            if (modeloFiscal.getModeloFiscalPisCofins().getCalcularPisSt().equals((short) 1) && (getProduto() != null)) {
                if (ToolMethods.isEquals(modeloFiscal.getModeloFiscalPisCofins().getTipoAliquotaPisCofinsSt(), EnumConstTipoAliquotaPisCofins.ALIQUOTA_INFORMADA.getValue())) {
                    txtAliquotaPisST.setDouble(modeloFiscal.getModeloFiscalPisCofins().getAliquotaPisSt());
                } else {
                    txtAliquotaPisST.setDouble(getProduto().getAliquotaPisSt());
                }
            }
            if (modeloFiscal.getModeloFiscalPisCofins().getCalcularCofinsNormal().equals((short) 1) && (getProduto() != null)) {
                if (ToolMethods.isEquals(modeloFiscal.getModeloFiscalPisCofins().getTipoAliquotaPisCofins(), EnumConstTipoAliquotaPisCofins.ALIQUOTA_INFORMADA.getValue())) {
                    txtAliquotaCofins.setDouble(modeloFiscal.getModeloFiscalPisCofins().getAliquotaCofins());
                } else {
                    txtAliquotaCofins.setDouble(getProduto().getAliquotaCofins());
                }
            }
            if (modeloFiscal.getModeloFiscalPisCofins().getCalcularCofinsSt().equals((short) 1) && (getProduto() != null)) {
                if (ToolMethods.isEquals(modeloFiscal.getModeloFiscalPisCofins().getTipoAliquotaPisCofinsSt(), EnumConstTipoAliquotaPisCofins.ALIQUOTA_INFORMADA.getValue())) {
                    txtAliquotaCofinsST.setDouble(modeloFiscal.getModeloFiscalPisCofins().getAliquotaCofinsSt());
                } else {
                    txtAliquotaCofinsST.setDouble(getProduto().getAliquotaCofinsSt());
                }
            }
            if (modeloFiscal.getModeloFiscalPisCofins().getNaturezaBCCredito() != null) {
                cmbNaturezaBCCredito.setSelectedItem(modeloFiscal.getModeloFiscalPisCofins().getNaturezaBCCredito());
            }
        }
    }

    private void mostrarDadosIcmsSt() {

        ModeloFiscal modeloFiscal = (ModeloFiscal) cmbModeloFiscal.getSelectedItem();

        if (modeloFiscal != null) {

            if (cmbModalidadeBCIcmsSt.getSelectedItem() == null && modeloFiscal.getModeloFiscalIcms().getModalidadeIcmsSt() != null) {
                cmbModalidadeBCIcmsSt.setSelectedItem(modeloFiscal.getModeloFiscalIcms().getModalidadeIcmsSt());

            }

            if (!chcCalcularIcmsST.isSelected()) {
                return;
            }
            try {
                if (StaticObjects.getOpcoesFaturamento().getTipoCalculoST() == 0) {
                    AliquotaSt al = null;
                    //Quando selecionado categoria STU e uf de substituto
                    if (cmbCategoriaIcmsSt.getSelectedItem() != null && cmbUfSubstituto.getSelectedItem() != null) {
                        al = procurarAliquotaSt((CategoriaSt) cmbCategoriaIcmsSt.getSelectedItem(), (UnidadeFederativa) cmbUfSubstituto.getSelectedItem());
                    } else if ((modeloFiscal.getModeloFiscalIcms().getIncidenciaIcms() != null)
                            && (modeloFiscal.getModeloFiscalIcms().getIncidenciaIcms().getIcmsSt() != null)
                            && (modeloFiscal.getModeloFiscalIcms().getIncidenciaIcms().getIcmsSt() == 1) && (produto != null)) {
                        al = procurarAliquotaSt(produto.getCategoriaSutr(), getUnidadeFatFornecedor().getPessoa().getEndereco().getCidade().getUf());
                        cmbCategoriaIcmsSt.setSelectedItem(produto.getCategoriaSutr());
                        cmbUfSubstituto.setSelectedItem(getUnidadeFatFornecedor().getPessoa().getEndereco().getCidade().getUf());
                    }
                    if (al != null) {
                        txtIndAltIcmsSt.setDouble(al.getIndiceAlteracao());
                        txtDescPadraoIcmsSt.setDouble(al.getDescontoPadrao());
                        txtAliquotaIcmsSt.setDouble(al.getAliquotaIcms());
                        valoresDadosIcmsSt();
                    }
                } else {
                    ModeloFiscalICMSSTItem modeloFiscalICMSSTItem = null;
                    //Quando selecionado categoria STU e uf de substituto
                    if ((cmbCategoriaIcmsSt.getSelectedItem() != null)
                            && (cmbUfSubstituto.getSelectedItem() != null) && (produto != null)) {
                        modeloFiscalICMSSTItem = putValoresSTModeloFiscalST(produto, (UnidadeFederativa) cmbUfSubstituto.getSelectedItem(), modeloFiscal.getModeloFiscalIcms(), null, null, StaticObjects.getLogedEmpresa(), getUnidadeFatFornecedor().getCategoriaPessoa());
                    } else if ((modeloFiscal.getModeloFiscalIcms() != null)
                            && (modeloFiscal.getModeloFiscalIcms().getIncidenciaIcms() != null)
                            && (modeloFiscal.getModeloFiscalIcms().getIncidenciaIcms().getIcmsSt() != null)
                            && (modeloFiscal.getModeloFiscalIcms().getIncidenciaIcms().getIcmsSt() == 1)
                            && (produto != null) && produto.getCategoriaSutr() != null) {
                        modeloFiscalICMSSTItem = putValoresSTModeloFiscalST(produto, getUnidadeFatFornecedor().getPessoa().getEndereco().getCidade().getUf(), modeloFiscal.getModeloFiscalIcms(), null, null, StaticObjects.getLogedEmpresa(), getUnidadeFatFornecedor().getCategoriaPessoa());
                        cmbCategoriaIcmsSt.setSelectedItem(produto.getCategoriaSutr());
                        cmbUfSubstituto.setSelectedItem(getUnidadeFatFornecedor().getFornecedor().getPessoa().getEndereco().getCidade().getUf());
                    }

                    if (modeloFiscalICMSSTItem != null) {
                        txtIndAltIcmsSt.setDouble(modeloFiscalICMSSTItem.getIndiceAlteracao());
                        txtDescPadraoIcmsSt.setDouble(modeloFiscalICMSSTItem.getDescontoPadrao());
                        txtAliquotaIcmsSt.setDouble(modeloFiscalICMSSTItem.getAliquotaIcms());
                        valoresDadosIcmsSt();
                    }
                }
            } catch (ExceptionService | ExceptionCategoriaSTNotFound ex) {
                logger.error(ex.getClass(), ex);
                DialogsHelper.showBigInfo(ex.getMessage(), "Erro");
                txtIndAltIcmsSt.clear();
                txtDescPadraoIcmsSt.clear();
                txtAliquotaIcmsSt.clear();
            }
        }
    }

    // final do metodo mostrarDadosIcmsSt

    private void mostrarDadosModeloFiscal() {
        ModeloFiscal modeloFiscal = (ModeloFiscal) cmbModeloFiscal.getSelectedItem();
        if (modeloFiscal != null) {
            chcMovimentaEstoqueFisico.setSelectedFlag(modeloFiscal.getMovimentacaoFisica());
            try {
                Empresa empresa = StaticObjects.getLogedEmpresa();
                OpcoesContabeis opcoesContabeis = StaticObjects.getOpcoesContabeis();
                NaturezaOperacao naturezaOperacao = (NaturezaOperacao) cmbNaturezaOperacao.getSelectedItem();
                CompParametrizacaoContabilNF comp = (CompParametrizacaoContabilNF) Context.get(CompParametrizacaoContabilNF.class);
                CompParametrizacaoContabilNF.DadosContas dados = comp.getPlanoContasNfTerceiros(modeloFiscal, getProduto(), getUnidadeFatFornecedor(), naturezaOperacao, empresa, opcoesContabeis);
                planoContaDebito = dados.getPlanoContaDeb();
                planoContaCredito = dados.getPlanoContaCred();
                planoContaGerencial = dados.getPcGerencial();
                planoContaCreditoToScreen();
                planoContaDebitoToScreen();
                planoContaGerencialToScreen();
            } catch (ExceptionParametrizacao | ExceptionInvalidData e) {
                logger.error(e.getMessage(), e);
                DialogsHelper.showError(e.getMessage());
                clearPlanoContaCredito();
                clearPlanoContaDebito();
            }
        }
    }

    private UnidadeFatFornecedor fornecedor;

    private ContatoPanel pnlProduto;

    private ContatoRadioButton rdbEntrada;

    private ContatoRadioButton rdbEntradaIndustrializacao;

    private ContatoRadioButton rdbEntradaIndustrializacaoContaOrdem;

    private ContatoRadioButton rdbEstoqueProprio;

    private ContatoRadioButton rdbFaturamentoEntrada;

    private ContatoRadioButton rdbFaturamentoSaida;

    private ContatoRadioButton rdbRetornoMaterialEmPoderTerceiros;

    private ContatoRadioButton rdbSaidaEnvioIndustrializacaoContaOrdem;

    private ContatoRadioButton rdbSaidaIndustrializacao;

    private ContatoRadioButton rdbSaidaRetornoTerceiros;

    private ContatoTabbedPane tabbedImpostos;

    public NotaFiscalTerceirosFrame getNotaFiscalFrame() {
        return notaFiscalPropriaFrame;
    }

    public void setNotaFiscalFrame(NotaFiscalTerceirosFrame nf) {
        this.notaFiscalPropriaFrame = nf;
    }

    @Override
    public void cancelAction() {

        getNotaFiscalFrame().enableDisableDados(true);
        getNotaFiscalFrame().ratearValoresItens(false);

    }

    private void mostrarNaturezaOperacao() {

        NaturezaOperacao naturezaOperacao = (NaturezaOperacao) cmbNaturezaOperacao.getSelectedItem();

        if (naturezaOperacao != null) {
            if (naturezaOperacao != null) {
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
                } else if (naturezaOperacao.getTipoEstoque().equals((short) 6)) {
                    rdbRetornoMaterialEmPoderTerceiros.setSelected(true);
                }

                if (naturezaOperacao.getEntradaSaida().equals((short) 0)) {
                    rdbEntrada.setSelected(true);
                } else if (naturezaOperacao.getEntradaSaida().equals((short) 1)) {
                    rdbFaturamentoSaida.setSelected(true);
                } else if (naturezaOperacao.getEntradaSaida().equals((short) 2)) {
                    rdbFaturamentoEntrada.setSelected(true);
                }
            }
        }
        processNaturezaOperacao();
    }

    private void procurarCFOP() {
        if (cmbModeloFiscal.getSelectedItem() != null) {
            try {
                cfop = UtilNotaFiscalTerceiros.findCfopEntrada(getUfOrigem(), getUfPrestacao(),(ModeloFiscal) cmbModeloFiscal.getSelectedItem());
                cfopToScreen();
            } catch (ExceptionService ex) {
                logger.error(ex.getClass(), ex);
                clearCFOP();
                DialogsHelper.showError("Erro ao buscar a CFOP.");
            } catch (CFOPNotFoundException ex) {
                DialogsHelper.showError(ex.getMessage());
                clearCFOP();
            }
        }
        processCusto();
    }

    private void procurarAliquotaICMS(ModeloFiscal modelo) {
        try {
            double alICMS = 0.0;

            if (modelo != null && modelo.getModeloFiscalIcms().getTipoAliquotaIcms().shortValue() == 2) {
                alICMS = modelo.getModeloFiscalIcms().getAliquotaIcms();
            } else if (modelo != null && modelo.getModeloFiscalIcms().getTipoAliquotaIcms().shortValue() == 1) {
                alICMS = UtilNotaFiscalTerceiros.getAliquotaICMS(getUfPrestacao(), getUfOrigem(), produto);
            }
            txtAliquotaICMS.setDouble(alICMS);
        } catch (ExceptionService ex) {
            logger.error(ex.getClass(), ex);
            DialogsHelper.showError("Erro ao procurar a aliquota de ICMS.");
            txtAliquotaICMS.clear();
        }
    }

    private void procurarModelosFiscais() {
        NaturezaOperacao naturezaOperacao = ((NaturezaOperacao) cmbNaturezaOperacao.getSelectedItem());

        
        if ((contatoToolbarItens1.getState() != 0)
                && (naturezaOperacao != null)
                && (getProduto() != null)
                && (fornecedor != null)) {

            String cnpjCPF = "";
            Short contribuinteEstado = null;

            if (getUnidadeFatFornecedor().getFornecedor().getPessoa().getComplemento() != null) {
                cnpjCPF = (getCpfCnpjPessoa() != null) ? getCpfCnpjPessoa() : "";
                contribuinteEstado = getContribuinteEstado(getUnidadeFatFornecedor());
            }
            try {
                HelperModeloFiscal helper = (HelperModeloFiscal) ConfApplicationContext.getBean(HelperModeloFiscal.class);
                List<ModeloFiscal> dados = helper.getModelosFiscais(getProduto(), getUnidadeFatFornecedor(), naturezaOperacao, StaticObjects.getLogedEmpresa());
                ModeloFiscal old = (ModeloFiscal) cmbModeloFiscal.getSelectedItem();

                cmbModeloFiscal.setModel(new DefaultComboBoxModel(dados.toArray()));

                if (old != null) {
                    if (dados.contains(old)) {
                        cmbModeloFiscal.setSelectedItem(old);
                    }
                }
                procurarCFOP();
                mostrarAliquotaIpi();
                procurarAliquotaICMS((ModeloFiscal) cmbModeloFiscal.getSelectedItem());
                procurarPercRedBC();
                setFinanceiro();
                setTipoIss();
            } catch (ExceptionObjNotFound ex) {
                logger.error(ex.getClass(), ex);
                cmbModeloFiscal.setModel(new DefaultComboBoxModel());
                ContatoClearUtil.clearContainerContatoComponents(tabbedImpostos);
                depurarModeloFiscal(cnpjCPF, contribuinteEstado, naturezaOperacao);
            }
        }
    }

    private void produtoToScreen() {
        if (getProduto() != null) {
            if (StaticObjects.getOpcoesFaturamento().getUsarCodigoAuxProduto() != null
                    && StaticObjects.getOpcoesFaturamento().getUsarCodigoAuxProduto() == (short) 1) {
                txtIdentificadorProduto.setText(produto.getCodigoAuxiliar());
                if (produto.getCodigoAuxiliar() == null || produto.getCodigoAuxiliar().trim().length() == 0) {
                    txtIdentificadorProduto.setText(produto.getIdentificador().toString());
                }
            } else {
                txtIdentificadorProduto.setText(produto.getIdentificador().toString());
            }
            txtProduto.setText(getProduto().getNome());
            txtUnidadeMedida.setText(getProduto().getUnidadeMedida().getSigla());
            fatoresConversaoToScreen(getProduto());
            cmbUnidadeMedida.setSelectedItem(getProduto().getUnidadeMedida());
            ItemUnidadeMedida i = (ItemUnidadeMedida) cmbUnidadeMedida.getSelectedItem();
            if (i != null) {
                txtFatorConversao.setDouble(i.getFatorConversao());
            } else {
                txtFatorConversao.setDouble(1.0);
            }
            if (produto.getNcm() != null) {
                txtNCM.setText(produto.getNcm().getCodigo());
            }
        } else {
            clearProduto();
        }
    }

    private void clearProduto() {

        setProduto(null);
        ContatoClearUtil.clearContainerContatoComponents(pnlProduto);
        txtIdentificadorProduto.clear();
        tblGradesProduto.clear();

        //Campos IR
        txtAliquotaIRRF.clear();
        txtAliquotaINSS.clear();
        txtAliquotaISS.clear();
        txtValorIRRF.clear();
        txtValorINSS.clear();
        txtValorINSSNaoRetido.clear();
        txtValorISS.clear();
        //Campos PIS/COFINS
        txtAliquotaCofins.clear();
        txtVrCofins.clear();
        txtVrCofinsST.clear();
        txtVrPisST.clear();
        txtVrPis.clear();
        txtAliquotaPis.clear();
        //Out
        txtAliquotaLei10833.clear();
        txtAliquotaCIDE.clear();
        txtValorLei10833.clear();
        txtAliquotaContSoc.clear();
        txtValorContSoc.clear();
        txtAliquotaOutro.clear();
        txtValorOutro.clear();
        //Funrural
        txtAliquotaFunrural.clear();
        txtValorFunrural.clear();
        txtNCM.clear();
    }

    @Override
    public void itemStateChanged(ItemEvent e) {
        if (contatoToolbarItens1.getState() != 0) {
            if (e.getSource().equals(cmbModeloFiscal)) {
                mostrarDadosImpModelo();
            } else if (e.getSource().equals(cmbUnidadeMedida)) {
                validarUnidadeMedida();
            } else if (e.getSource().equals(cmbNaturezaOperacao)) {
                ItemNotaTerceiros vo = (ItemNotaTerceiros) currentObject;
                NaturezaOperacao nat = (NaturezaOperacao) cmbNaturezaOperacao.getSelectedItem();
                if (vo == null || vo.getNaturezaOperacao() == null || (nat == null) || (!vo.getNaturezaOperacao().equals(nat))) {
                    mostrarNaturezaOperacao();
                    procurarModelosFiscais();
                    mostrarDados();
                    mostrarDadosModeloFiscal();
                }
            }
        }
    }

    public UnidadeFatFornecedor getUnidadeFatFornecedor() {
        return fornecedor;
    }

    public void setFornecedor(UnidadeFatFornecedor cliente) {
        this.fornecedor = cliente;
    }

    @Override
    public void newAction() throws ExceptionService {
        if (getUnidadeFatFornecedor() == null) {
            throw new ExceptionService("Primeiro, informe o fornecedor!");
        }
        if (getSituacaoDoc() == null) {
            throw new ExceptionService("Primeiro, informe a Situacao do Documento!");
        }
        if (getDataMovimento() == null) {
            throw new ExceptionService("Primeiro, informe a Data do Movimento, data de entrada/saida!");
        }
        if (getModeloDocFiscal() == null) {
            throw new ExceptionService("Primeiro, informe o Modelo de Documento Fiscal!");
        }
        if (getUfPrestacao() == null) {
            throw new ExceptionService("Primeiro, informe a UF de Prestação");
        }

        ManageComponents.manageComponentsState(pnItemEstoque, 0, Boolean.FALSE);
        pnlEstoqueTerceiros1.setVisible(Boolean.FALSE);

        getNotaFiscalFrame().enableDisableDados(false);

        cmbModeloFiscal.setModel(new DefaultComboBoxModel());

        processNaturezaOperacao();

        cmbUfSubstituto.setSelectedItem(getUnidadeFatFornecedor().getFornecedor().getPessoa().getEndereco().getCidade().getUf());

        processSituacaoDocumento();

        habilitarDadosFornecedorEPP();

        rdbModo3.setSelected(true);
        chcIndicadorTotalizador.setSelected(true);
        chkDesativarMovimento.setEnabled(false);
        chcValorStCustoCompoeTotalNota.setSelected(true);
        
        chcNaoCalcularIpi.setEnabled(true);

        cmbNaturezaOperacao.setSelectedItem(StaticObjects.getOpcoesCompraSuprimentos().getNaturezaOperacao());

        cmbUFconsumo.setSelectedItem(getUnidadeFatFornecedor().getPessoa().getEndereco().getCidade().getUf());

        pnlCentroEstoque.currentObjectToScreen();
        pnlCentroEstoque.putClientProperty("ACCESS", 1);
        pnlCentroEstoque.manageStateComponents();

        rdbTipoDescontoValor.setSelected(true);
        rdbTipoFreteValor.setSelected(true);
        rdbTipoSeguroValor.setSelected(true);
        rdbTipoDespValor.setSelected(true);
        
        habilitaDesabilitaPnlDesconto();
        habilitaDesabilitaPnlDespesaAcessoria();
        habilitaDesabilitaPnlFrete();
        habilitaDesabilitaPnlSeguro();
    }

    @Override
    public void editAction() throws ExceptionService {
        ItemNotaTerceiros vo = (ItemNotaTerceiros) currentObject;

        if (getUnidadeFatFornecedor() == null) {
            throw new ExceptionService("Primeiro, informe o fornecedor!");
        }
        if (getSituacaoDoc() == null) {
            throw new ExceptionService("Primeiro, informe a Situacao do Documento!");
        }
        if (getDataMovimento() == null) {
            throw new ExceptionService("Primeiro, informe a Data do Movimento, data de entrada/saida!");
        }

        getNotaFiscalFrame().enableDisableDados(false);

        if (getProduto() != null && getProduto().getUnidadeMedida().equals(cmbUnidadeMedida.getSelectedItem())) {
            txtFatorConversao.setEnabled(false);
        }

        this.chcNaoCalcularIpi.setEnabled(true);
        this.chcNaoCalcularIpi.setReadWrite();
        this.chcNaoCalcularIcms.setEnabled(true);
        this.chcNaoCalcularIcms.setReadWrite();
        this.chcNaoCalcularPisCofins.setEnabled(true);
        this.chcNaoCalcularPisCofins.setReadWrite();

        if (currentObject != null && ((ItemNotaTerceiros) currentObject).getIdentificador() != null) {
            cmbUnidadeMedida.setReadWriteDontUpdate();
        }

        if (vo.getIdentificador() != null && (vo.getIdentificador() > 0)) {
            pnlCentroEstoque.putClientProperty("ACCESS", 0);
        } else {
            pnlCentroEstoque.putClientProperty("ACCESS", 1);
            pnlCentroEstoque.manageStateComponents();
        }

        habilitarDesabilitarValorAgregado();
    }

    private void validarUnidadeMedida() {
        if (getProduto() != null) {
            ItemUnidadeMedida selecionada = (ItemUnidadeMedida) cmbUnidadeMedida.getSelectedItem();
            if (selecionada != null) {
                txtFatorConversao.setDouble(selecionada.getFatorConversao());
            }
        }
    }

    @Override
    public void confirmBeforeAction() throws ExceptionService {
        ItemNotaTerceiros vo = (ItemNotaTerceiros) currentObject;
        boolean retValue = validarItemJaDigitado(vo);
        if (!retValue) {
            throw new ExceptionService("Operacao Cancelada!");
        }
        uptadeTableItens();
        getNotaFiscalFrame().ratearValoresItens(false);
        getNotaFiscalFrame().calcularTotalizadoresItens(getList());
        getNotaFiscalFrame().atualizarObservacoes(true);
        getNotaFiscalFrame().clearTitulos();
        habilitarDadosFornecedorEPP();
    }

    public void uptadeTableItens() {

        tblItens.addRows(getList(), false);
        tblItens.setEnabled(true);

    }

    @Override
    public void deleteBeforeAction() throws ExceptionService {
        uptadeTableItens();
        getNotaFiscalFrame().ratearValoresItens(false);
        getNotaFiscalFrame().calcularTotalizadoresItens(getList());
        getNotaFiscalFrame().ratearValoresItens(false);
        if (getList().isEmpty()) {
            getNotaFiscalFrame().enableDisableDados(true);
        }
        getNotaFiscalFrame().clearTitulos();
    }

    @Override
    public void setList(List list) {
        super.setList(list);
        uptadeTableItens();
    }

    public ContatoLongTextField getTxtIdentificador() {
        return txtIdentificador;
    }

    public ContatoTextField getTxtIdentificadorProduto() {
        return txtIdentificadorProduto;
    }

    public String getCpfCnpjPessoa() {
        return getUnidadeFatFornecedor().getFornecedor().getPessoa().getComplemento().getCnpj();
    }

    public String getInscricaoEstadual() {
        return getUnidadeFatFornecedor().getPessoa().getComplemento().getInscEst();
    }

    private SituacaoDocumento situacaoDoc;

    private String serieNota;

    private Integer nrNota;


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

    private ModeloDocFiscal modeloDocFiscal;

    private boolean notaManual;

    private ContatoTabbedPane tabItens;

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

    private UnidadeFederativa ufPrestacao;

    private UnidadeFederativa ufPrestacaoOrigem;

    private ContatoPanel pnlDescontos;

    private ContatoPanel pnlSeguro;

    //Definição do Centro de Estoque;
    private void setarCentroEstoque() {
        CentroEstoque cc = ((HelperCentroEstoque) ConfApplicationContext.getBean(HelperCentroEstoque.class)).getCentroEstoque(
                StaticObjects.getOpcoesEstoque(false),
                StaticObjects.getLogedEmpresa(),
                produto,
                StaticObjects.getUsuario(),
                (NaturezaOperacao) cmbNaturezaOperacao.getSelectedItem(),
                getUnidadeFatFornecedor(),
                getPessoaParceiro());

        if (contatoToolbarItens1.getState() != 1) {
            pnlCentroEstoque.setCurrentObject(cc);
            pnlCentroEstoque.currentObjectToScreen();
        }

    }

    private NaturezaRequisicao getNaturezaRequisicao() {
        try {

            ServiceNaturezaRequisicaoImpl service = (ServiceNaturezaRequisicaoImpl) ConfApplicationContext.getBean(ServiceNaturezaRequisicaoImpl.class);
            return service.getFirstOrThrow(getProduto(), getLoggedEmpresa());
        } catch (ExceptionParamCtbRequisicao ex) {
            logger.error(ex.getClass(), ex);
        }

        return null;
    }

    private void enablePisCofins(boolean selected) {
        txtAliquotaPis.setEnabled(selected);
        txtAliquotaCofins.setEnabled(selected);
        txtVrPis.setEnabled(selected);
        txtVrPisST.setEnabled(selected);
        txtVrCofins.setEnabled(selected);
        txtVrCofinsST.setEnabled(selected);
        txtBCPis.setEnabled(selected);
        txtBCCofins.setEnabled(selected);
    }

    //Retorno aliquota ST
    private static AliquotaSt procurarAliquotaSt(CategoriaSt cat, UnidadeFederativa ufCliente) throws ExceptionCategoriaSTNotFound, ExceptionService {
        CoreRequestContext cq = new CoreRequestContext();
        cq.setAttribute("categoriaSt", cat);
        cq.setAttribute("unidadeFederativa", ufCliente);
        AliquotaSt al = (AliquotaSt) CoreServiceFactory.getServiceAliquotaSt().execute(cq, "procurarAliquotaSt");

        if (al == null) {
            throw new ExceptionCategoriaSTNotFound("Aliquota de Substituicao Tributaria nao encontrada para a Categoria " + (cat != null ? cat.getNome() : "") + " e UF " + ufCliente.getSigla());
        }

        return al;
    }

    public UnidadeFederativa getUfPrestacao() {
        return ufPrestacao;
    }

    public void setUfPrestacao(UnidadeFederativa ufPrestacao) {
        this.ufPrestacao = ufPrestacao;
    }

    public UnidadeFederativa getUfPrestacaoOrigem() {
        return ufPrestacaoOrigem;
    }

    public void setUfPrestacaoOrigem(UnidadeFederativa ufPrestacaoOrigem) {
        this.ufPrestacaoOrigem = ufPrestacaoOrigem;
    }

    private void findComposicaoValorCusto() {
        screenToCurrentObject();
        if (isValidBeforeSave()) {
            ItemNotaTerceiros vo = (ItemNotaTerceiros) this.currentObject;

            if (vo != null) {

                StringBuilder sb = new StringBuilder();
                sb.append("\n(+) Valor Produto: " + ContatoFormatUtil.formataNumero(vo.getVrProduto(), 2));
                sb.append("\n(+) Valor Servico: " + ContatoFormatUtil.formataNumero(vo.getVrServico(), 2));
                sb.append("\n(-) Valor Desconto: " + ContatoFormatUtil.formataNumero(vo.getValorDesconto(), 2));
                sb.append("\n(+) Valor Frete: " + ContatoFormatUtil.formataNumero(vo.getValorFrete(), 2));
                sb.append("\n(+) Valor Seguro: " + ContatoFormatUtil.formataNumero(vo.getVrSeguro(), 2));
                sb.append("\n(+) Valor Despesas Acessorias: " + ContatoFormatUtil.formataNumero(vo.getValorDespAcessoria(), 2));
                sb.append("\n(+) Valor Icms ST: " + ContatoFormatUtil.formataNumero(vo.getItemNotaLivroFiscal().getVrIcmsSt(), 2));
                sb.append("\n(+) Valor Diferenca Aliquota: " + ContatoFormatUtil.formataNumero(vo.getItemNotaLivroFiscal().getVrDifAliquota(), 2));
                sb.append("\n(+) Valor Frete CTe: " + ContatoFormatUtil.formataNumero(vo.getVrFreteCtrc(), 2));
                sb.append("\n(-) Valor Pis: " + ContatoFormatUtil.formataNumero(vo.getItemNotaLivroFiscal().getVrPis(), 2));
                sb.append("\n(-) Valor Cofins: " + ContatoFormatUtil.formataNumero(vo.getItemNotaLivroFiscal().getVrCofins(), 2));
                sb.append("\n(-) Valor Icms Desonerado: " + ContatoFormatUtil.formataNumero(vo.getItemNotaLivroFiscal().getVrIcmsDesonerado(), 2));
                sb.append("\n(-) Valor Ipi Comercio: " + ContatoFormatUtil.formataNumero(vo.getItemNotaLivroFiscal().getVrIpiComercio(), 2));
                sb.append("\n(+) Valor Agregado: " + ContatoFormatUtil.formataNumero(vo.getValorAgregado(), 2));
                sb.append("\n(+) Valor Custo ICMS ST: " + ContatoFormatUtil.formataNumero(vo.getItemNotaLivroFiscal().getVrCustoICMSST(), 2));
                sb.append("\n(+) Valor FCP ST: " + ContatoFormatUtil.formataNumero(vo.getItemNotaLivroFiscal().getValorFCPSt(), 2));

                if (vo.getModeloFiscal().getModeloFiscalIcms().getRecuperarTributosIcms() == 1) {
                    sb.append("\n(-) Valor Icms: " + ContatoFormatUtil.formataNumero(vo.getItemNotaLivroFiscal().getVrIcms(), 2));
                }

                if (vo.getModeloFiscal().getModeloFiscalIcms().getCalcularIcmsSimples() == 1) {
                    sb.append("\n(-) Valor Icms Simples: " + ContatoFormatUtil.formataNumero(vo.getItemNotaLivroFiscal().getValorICMSSimples(), 2));
                }
                sb.append("\n(+) Valor Ipi Observacao:   " + ContatoFormatUtil.formataNumero(vo.getItemNotaLivroFiscal().getVrIpiObservacao(), 2));

                Double valorTotalCusto = getValorTotalCusto(vo);

                sb.append("\n\nTotal: " + ContatoFormatUtil.formataNumero(valorTotalCusto, 2));
                sb.append("\nQuantidade: " + ContatoFormatUtil.formataNumero(vo.getQuantidadeTotal(), 2));
                sb.append("\nFator Conversao: " + ContatoFormatUtil.formataNumero(vo.getFatorConversao(), 2));
                sb.append("\n\nVALOR CUSTO FINAL: Total / (Quantidade * Fator Conversao): " + ContatoFormatUtil.formataNumero(valorTotalCusto / (vo.getQuantidadeTotal() * vo.getFatorConversao()), 6));
                DialogsHelper.showBigInfo(sb.toString(), "Valores que compoem Valor de Custo");

            }
        }
    }

    private Double getValorTotalCusto(ItemNotaTerceiros vo) {
        Double valorCusto = vo.getVrProduto() + vo.getVrServico() - vo.getValorDesconto() + vo.getValorFrete()
                + vo.getVrSeguro() + vo.getValorDespAcessoria() + vo.getItemNotaLivroFiscal().getVrIcmsSt()
                + vo.getItemNotaLivroFiscal().getVrDifAliquota() + vo.getVrFreteCtrc()
                - vo.getItemNotaLivroFiscal().getVrCofins() - vo.getItemNotaLivroFiscal().getVrPis()
                - vo.getItemNotaLivroFiscal().getVrIpiComercio()
                + vo.getValorAgregado() + vo.getItemNotaLivroFiscal().getVrCustoICMSST()
                + vo.getItemNotaLivroFiscal().getValorFCPSt();

        if (vo.getModeloFiscal().getModeloFiscalIcms().getIcmsDispensadoDesconto().equals((short) 2)
                || vo.getModeloFiscal().getModeloFiscalIcms().getIcmsDispensadoDesconto().equals((short) 1)) {
            valorCusto -= vo.getItemNotaLivroFiscal().getVrIcmsDesonerado();
        }

        if (vo.getModeloFiscal().getModeloFiscalIcms().getCalcularIcmsSimples() == 1) {
            valorCusto -= vo.getItemNotaLivroFiscal().getValorICMSSimples();
        }

        if (vo.getModeloFiscal().getModeloFiscalIcms().getRecuperarTributosIcms() == 1) {
            valorCusto -= vo.getItemNotaLivroFiscal().getVrIcms();
        }

        valorCusto += vo.getItemNotaLivroFiscal().getVrIpiObservacao();
        return valorCusto;
    }

    private List<LancCtoSaidaItemNota> getLancCtoGerSaida(ItemNotaTerceiros vo, List<LancCtoItemNota> lancCtoEntrada) {
        return CoreUtilityFactory.getUtilityLancamentosGerenciais().getLancCtoGerSaida(vo, lancCtoEntrada, StaticObjects.getLogedEmpresa(), this.dataMovimento);
    }

    private void depurarEstoqueTerceiros() {
        NaturezaOperacao nat = (NaturezaOperacao) cmbNaturezaOperacao.getSelectedItem();

        if (nat == null) {
            DialogsHelper.showError("Primeiro, informe a Natureza de Operacao.");
            return;
        }
        if (getPessoaParceiro() == null) {
            DialogsHelper.showError("Primeiro, informe o parceiro.");
            return;
        }
        if (nat.getTipoMovimento() == null) {
            DialogsHelper.showError("Primeiro, informe o tipo de movimento no cadastro da natureza de operacao.");
            return;
        }
        if (getDataMovimento() == null) {
            DialogsHelper.showError("Primeiro, informe a data de entrada da nota.");
            return;
        }
        try {
            DepurarEstoqueTerceirosFrame.openDialog(getPessoaParceiro(), dataMovimento, nat.getTipoMovimento(), nat.getTipoEstoque());
        } catch (FrameDependenceException ex) {
            logger.error(ex.getMessage(), ex);
            DialogsHelper.showError(ex.getMessage());
        }
    }

    public PlanoContaGerencial getPlanoContaGerencial() {
        return planoContaGerencial;
    }

    public void setPlanoContaGerencial(PlanoContaGerencial planoContaGerencial) {
        this.planoContaGerencial = planoContaGerencial;
    }

    //Metodo Utilizado para preencher os valores de ST no modeloFiscalModelo Fiscal.
    private ModeloFiscalICMSSTItem putValoresSTModeloFiscalST(Produto produto, UnidadeFederativa uf, ModeloFiscalIcms modeloFiscalIcms, Short consumidorFinal, Short contribuinteEstado, Empresa empresa, CategoriaPessoa categoriaPessoa)
            throws ExceptionCategoriaSTNotFound, ExceptionService {

        //setando a get(CategoriaSt) do modelo fiscal ICMS
        CategoriaSt cat = produto.getCategoriaSutr();
        if (modeloFiscalIcms != null && modeloFiscalIcms.getCategoriaST() != null) {
            cat = modeloFiscalIcms.getCategoriaST();
        }

        ModeloFiscalICMSSTItem mod = getModeloFiscalItem(produto, uf, modeloFiscalIcms.getIncidenciaIcms(), cat, consumidorFinal, contribuinteEstado, empresa, categoriaPessoa);

        if (mod == null) {
            Integer codigo = new Integer(modeloFiscalIcms.getIncidenciaIcms().getCodigo());
            if (codigo != 90
                    && codigo != 190
                    && codigo != 290 && codigo != 900) {

                StringBuilder sb = new StringBuilder();
                sb.append("Modelo Fiscal ICMS ST não encontrado para:\n");
                if (cat != null) {
                    sb.append("Categoria ST:").append(cat.getNome()).append("\n");
                } else {
                    sb.append("Categoria ST:").append("Não informado no cadastro do modelo fiscal/produto").append("\n");
                }
                if (produto != null && produto.getNcm() != null) {
                    sb.append("NCM:").append(produto.getNcm().getCodigo()).append("\n");
                } else {
                    sb.append("NCM:").append("Não informado no cadastro do produto").append("\n");
                }
                sb.append("UF:").append(uf.getSigla()).append("\n");
                sb.append("Empresa:").append(empresa.getPessoa().getNome()).append("\n");
                sb.append("Incidencia ICMS:").append(modeloFiscalIcms.getIncidenciaIcms().getCodigo()).append("\n");

                throw new ExceptionCategoriaSTNotFound(sb.toString());
            }
        }
        return mod;
    }

    private ModeloFiscalICMSSTItem getModeloFiscalItem(Produto produto, UnidadeFederativa uf, IncidenciaIcms inc, CategoriaSt cat, Short consumidorFinal, Short contribuinteEstado, Empresa empresa, CategoriaPessoa categoriaPessoa) throws ExceptionService {
        CoreRequestContext cq = new CoreRequestContext();
        cq.setAttribute("ncm", produto.getNcm());
        cq.setAttribute("uf", uf);
        cq.setAttribute("empresa", empresa);
        cq.setAttribute("incidenciaIcms", inc);
        cq.setAttribute("contribuinteEstado", contribuinteEstado);
        cq.setAttribute("usarCategoriaST", StaticObjects.getOpcoesFaturamento().getUsarCategoriaST());
        cq.setAttribute("categoriaST", cat);

        cq.setAttribute("usarCategoriaPessoa", StaticObjects.getOpcoesFaturamento().getUsarCategoriaPessoa());
        cq.setAttribute("categoriaPessoa", categoriaPessoa);

        cq.setAttribute("consumidorFinal", consumidorFinal);
        return (ModeloFiscalICMSSTItem) CoreServiceFactory.getServiceModeloFiscalICMSST().execute(cq, "getModelosFiscaisIcmsSTItem");
    }

    private void setFinanceiro() {
        if (cmbModeloFiscal.getSelectedItem() != null) {
            ModeloFiscal m = (ModeloFiscal) cmbModeloFiscal.getSelectedItem();
            if (m.getGerarFinanceiro() == (short) 1) {
                rdbGerarTitulo.setSelected(true);
            } else {
                rdbNaoGerarFinanceiro.setSelected(true);
            }
        }
    }

    private void habilitarDesabilitarValorAgregado() {
        if (this.chcInfValorAgregado.isSelected()) {
            this.txtValorAgregado.setEnabled(true);
        } else {
            this.txtValorAgregado.setEnabled(false);
        }

    }

    private void habilitaDesabilitaDesconto() {
        if (rdbTipoDescontoPercentual.isSelected()) {
            txtPercDesconto.setEnabled(true);
            txtValorDesconto.setEnabled(false);
        } else {
            txtPercDesconto.setEnabled(false);
            txtValorDesconto.setEnabled(true);
        }
    }

    private void habilitaDesabilitaFrete() {
        if (rdbTipoFretePercentual.isSelected()) {
            txtPercFrete.setEnabled(true);
            txtValorFrete.setEnabled(false);
        } else {
            txtPercFrete.setEnabled(false);
            txtValorFrete.setEnabled(true);
        }
    }

    private void habilitaDesabilitaSeguro() {
        if (rdbTipoSeguroPercentual.isSelected()) {
            txtPercSeguro.setEnabled(true);
            txtValorSeguro.setEnabled(false);
        } else {
            txtPercSeguro.setEnabled(false);
            txtValorSeguro.setEnabled(true);
        }
    }

    private void habilitaDesabilitaDespAcessoria() {
        if (rdbTipoDespPercentual.isSelected()) {
            txtPercDespAcessorias.setEnabled(true);
            txtValorDespAcessorias.setEnabled(false);
        } else {
            txtPercDespAcessorias.setEnabled(false);
            txtValorDespAcessorias.setEnabled(true);
        }
    }

    private void setPercentualDescontoValoresAcessorios() {
        this.habilitaDesabilitaDesconto();
        this.habilitaDesabilitaFrete();
        this.habilitaDesabilitaSeguro();
        this.habilitaDesabilitaDespAcessoria();
    }

    private void habilitaDesabilitaPnlDesconto() {
        if (chcInformarDesconto.isSelected()) {
            pnlDescontos.setEnabled(true);
            habilitaDesabilitaDesconto();
        } else {
            pnlDescontos.setEnabled(false);
            txtValorDesconto.setDouble(0.0);
            txtPercDesconto.setDouble(0.0);
        }
    }

    private void habilitaDesabilitaPnlSeguro() {
        if (chcInformarSeguro.isSelected()) {
            pnlSeguro.setEnabled(true);
            habilitaDesabilitaSeguro();
        } else {
            pnlSeguro.setEnabled(false);
            txtValorSeguro.setDouble(0.0);
            txtPercSeguro.setDouble(0.0);
        }
    }

    private ContatoPanel pnlDespesasAcessorias;

    private ContatoPanel pnlFrete;








    private void habilitaDesabilitaPnlFrete() {
        if (chcInformarFrete.isSelected()) {
            pnlFrete.setEnabled(true);
            habilitaDesabilitaFrete();
        } else {
            pnlFrete.setEnabled(false);
            txtValorFrete.setDouble(0.0);
            txtPercFrete.setDouble(0.0);
        }
    }

    private void habilitaDesabilitaPnlDespesaAcessoria() {
        if (chcInformarDespesas.isSelected()) {
            pnlDespesasAcessorias.setEnabled(true);
            habilitaDesabilitaDespAcessoria();
        } else {
            pnlDespesasAcessorias.setEnabled(false);
            txtValorDespAcessorias.setDouble(0.0);
            txtPercDespAcessorias.setDouble(0.0);
        }
    }

    private void gerenciarEstoqueTerceiros() {
        NaturezaOperacao nat = (NaturezaOperacao) cmbNaturezaOperacao.getSelectedItem();
        // Stock types that move third-party stock
        if (nat != null
                && (nat.getTipoEstoque().shortValue() == 4
                || nat.getTipoEstoque().shortValue() == 5
                || nat.getTipoEstoque().shortValue() == 6
                || nat.getTipoEstoque().shortValue() == 8
                || nat.getTipoEstoque().shortValue() == 9
                || nat.getTipoEstoque().shortValue() == 1
                || nat.getTipoEstoque().shortValue() == 10
                || nat.getTipoEstoque().shortValue() == 2
                || nat.getTipoEstoque().shortValue() == 11)) {
            for (Object o : tblGradesProduto.getObjects()) {
                GradeItemNotaTerceiros g = (GradeItemNotaTerceiros) o;
                if (g.getEstoqueTerceiros() == null) {
                    EstoqueTerceiros estoqueTerceiros = criaEstoqueTerceiros();
                    estoqueTerceiros.setGradeItemNotaTerceiros(g);
                    estoqueTerceiros.setQuantidade(g.getQuantidade());
                    g.setEstoqueTerceiros(estoqueTerceiros);
                }
            }
        }
    }

    private ItemNotaLivroFiscal createItemNotaLivroFiscal(ItemNotaTerceiros vo) {
        ItemNotaLivroFiscal lv = new ItemNotaLivroFiscal();
        lv.setIdentificador(txtIdLivroFiscalItem.getLong());
        lv.setCfop(cfop);
        lv.setIndPeriodoApuracao(0.0);
        lv.setValorTotal(txtValorTotal.getDouble());
        lv.setUfConsumoComb((UnidadeFederativa) cmbUFconsumo.getSelectedItem());
        lv.setQtdCombTempAmb(txtQtdCombTempAmbiente.getDouble());
        lv.setVrDespAduaneira(0.0);
        lv.setAliquotaIss(txtAliquotaISS.getDouble());
        lv.setVrIss(txtValorISS.getDouble());
        lv.setAliquotaCofins(txtAliquotaCofins.getDouble());
        lv.setVrCofins(txtVrCofins.getDouble());
        lv.setVrCofinsSt(txtVrCofinsST.getDouble());
        lv.setVrBCCofins(txtBCCofins.getDouble());
        lv.setAliquotaCofinsSt(txtAliquotaCofinsST.getDouble());
        lv.setVrBCCofinsSt(txtBCCofinsST.getDouble());
        lv.setAliquotaPis(txtAliquotaPis.getDouble());
        lv.setVrPis(txtVrPis.getDouble());
        lv.setVrBCPis(txtBCPis.getDouble());
        lv.setAliquotaPisSt(txtAliquotaPisST.getDouble());
        lv.setVrPisSt(txtVrPisST.getDouble());
        lv.setVrBCPisSt(txtBCPisST.getDouble());
        lv.setAliquotaIrrf(txtAliquotaIRRF.getDouble());
        lv.setVrIrrf(txtValorIRRF.getDouble());
        lv.setPercRedIrrf(txtPercRedIRRF.getDouble());
        lv.setVrInss(txtValorINSS.getDouble());
        lv.setVrInssNaoRetido(txtValorINSSNaoRetido.getDouble());
        lv.setAliquotaInss(txtAliquotaINSS.getDouble());
        lv.setPercRedBcInss(txtPercRedInss.getDouble());
        lv.setAliquotaSestSenat(txtAliquotaSestSenat.getDouble());
        lv.setPercRedSestSenat(txtPercSestSenat.getDouble());
        lv.setValorSestSenat(txtValorSestSenat.getDouble());
        lv.setVrContSoc(txtValorContSoc.getDouble());
        lv.setAliquotaContSoc(txtAliquotaContSoc.getDouble());
        lv.setPercRedContSoc(txtPercRedContSoc.getDouble());
        lv.setAliquotaLei10833(txtAliquotaLei10833.getDouble());
        lv.setVrLei10833(txtValorLei10833.getDouble());
        lv.setPercRedLei10833(txtPercRedLei10833.getDouble());
        lv.setAliquotaCIDE(txtAliquotaCIDE.getDouble());
        lv.setValorCIDE(txtValorCIDe.getDouble());
        lv.setQuantidadeBCCIDE(txtBCCide.getDouble());
        lv.setPercRedFunrural(txtPercRedFunrural.getDouble());
        lv.setAliquotaFunrural(txtAliquotaFunrural.getDouble());
        lv.setVrFunrural(txtValorFunrural.getDouble());
        lv.setAliquotaOutros(txtAliquotaOutro.getDouble());
        lv.setPercRedOutros(txtPercRedOutros.getDouble());
        lv.setVrOutros(txtValorOutro.getDouble());
        lv.setAliquotaIcms(txtAliquotaICMS.getDouble());
        lv.setVrDifAliquota(txtDifAliquotaICMS.getDouble());
        lv.setVrIcms(txtValorICMS.getDouble());
        lv.setVrIcmsIsento(txtValorICMSIsento.getDouble());
        lv.setVrIcmsSt(txtValorICMSST.getDouble());
        lv.setVrIcmsOutros(txtValorICMSOutros.getDouble());
        lv.setVrIcmsSemAprov(txtValorIcmsSemAprov.getDouble());
        lv.setVrIcmsTributado(txtValorICMSTributado.getDouble());
        lv.setVrBcCalculoIcms(txtBCCalculoICMS.getDouble());
        lv.setPercReducaoBCIcms(txtPercRedBCICMS.getDouble());
        lv.setVrNaoTribICMS(txtValorBCNaoTribIcms.getDouble());
        lv.setBaseCalcIcmsFreteST(txtBaseCalcIcmsFreteST.getDouble());
        lv.setVrIcmsDesonerado(txtValorIcmsDesonerado.getDouble());
        lv.setMotivoDesoneracaoIcms((MotivoDesoneracaoIcms) cmbMotivoDesoneracaoImcs.getSelectedItem());
        lv.setAliquotaICMSSimples(txtAliquotaICMSSimples.getDouble());
        lv.setValorICMSSimples(txtValorICMSSimples.getDouble());
        lv.setVrBcCalculoIcmsSt(txtBCCalculoICMSST.getDouble());
        lv.setFreteIcmsST(txtValorICMSFreteST.getDouble());
        lv.setIndiceAlteracaoIcmsST(txtIndAltIcmsSt.getDouble());
        lv.setDescontoPadraoIcmsST(txtDescPadraoIcmsSt.getDouble());
        lv.setAliquotaIcmsST(txtAliquotaIcmsSt.getDouble());
        lv.setModalidadeIcmsSt((ModalidadeIcmsSt) cmbModalidadeBCIcmsSt.getSelectedItem());
        lv.setUfIcmsSt((UnidadeFederativa) cmbUfSubstituto.getSelectedItem());
        lv.setCategoriaSt((CategoriaSt) cmbCategoriaIcmsSt.getSelectedItem());
        lv.setCalcularIcmsST(chcCalcularIcmsST.isSelectedFlag());
        lv.setValorStCustoCompTotNota(chcValorStCustoCompoeTotalNota.isSelectedFlag());
        lv.setVrCustoICMSST(txtValorCustoICMSST.getDouble());
        lv.setVrBCCustoICMSST(txtBCCustoICMSST.getDouble());
        lv.setVrDevICMSST(txtValorICMSSTDev.getDouble());
        lv.setVrBCDevICMSST(txtBCCalculoICMSSTDev.getDouble());
        lv.setVrICMSSTRet(txtVlrIcmsSTRet.getDouble());
        lv.setVrBCICMSSTRet(txtBCCalculoICMSSTRet.getDouble());
        lv.setVrICMSSTDest(txtVlrIcmsSTDest.getDouble());
        lv.setVrBCICMSSTDest(txtBCCalculoICMSSTDest.getDouble());
        lv.setVrIcmsSubstituto(txtVlrIcmsSusbstituto.getDouble());

        lv.setAliquotaIpi(txtAliquotaIPI.getDouble());
        lv.setVrIpiComercio(txtValorIpiComercio.getDouble());
        lv.setVrIpiIndustria(txtValorIpiIndustria.getDouble());
        lv.setVrIpiIsento(txtValorIPIIsento.getDouble());
        lv.setVrIpiObservacao(txtValorIpiObservacao.getDouble());
        lv.setVrIpiOutros(txtValorIpiOutros.getDouble());
        lv.setVrIpiTributado(txtValorIpiTributado.getDouble());
        lv.setVrImpostoImportacao(0.0);
        lv.setVrIof(0.0);

        lv.setValorIcmsPartilhaRem(txtVrIcmsRemetente.getDouble());
        lv.setValorIcmsPartilhaDest(txtVrIcmsDestinatario.getDouble());
        lv.setValorFundoPobreza(txtVrFundoPobreza.getDouble());
        
        //FCP
        lv.setValorFCPSt(txtValorFCPST.getDouble());
        lv.setValorBCFCPSt(txtValorBaseCalculoFCPST.getDouble());
        lv.setAliquotaFCPSt(txtAliquotaFCPST.getDouble());
        lv.setValorFCPStRetido(txtValorFCPSTRetido.getDouble());
        lv.setValorBCFCPStRetido(txtValorBaseCalculoFCPSTRetido.getDouble());
        lv.setAliquotaFCPStRetido(txtAliquotaFCPSTRetido.getDouble());
        
        //SENAR / RAt
        lv.setAliquotaSenar(txtAliquotaSenar.getDouble());
        lv.setValorSenar(txtValorSenar.getDouble());
        lv.setAliquotaRat(txtAliquotaRAt.getDouble());
        lv.setValorRat(txtValorRAt.getDouble());
        
        // Taxa Sanidade Animal
        lv.setTaxaSanidadeAnimal(txtTaxaSanidadeAnimal.getDouble());
        lv.setFatorTaxaSanidadeAnimal(txtFatorTaxaSanidadeAnimal.getDouble());
        lv.setValorTaxaSanidadeAnimal(txtValorTaxaSanidadeAnimal.getDouble());
        lv.setBcTaxaSanidadeAnimal(txtBaseCalcTaxaSanidadeAnimal.getDouble());

        //Diferimento
        lv.setValorIcmsDiferimento(txtValorICMSDiferimento.getDouble());
        lv.setPercentualDiferimento(txtPercDiferimento.getDouble());

        lv.setItemNotaTerceiros(vo);
        return lv;
    }

    private void setarTipoServico() {
        ModeloFiscal m = (ModeloFiscal) cmbModeloFiscal.getSelectedItem();
        if ((m != null) && (m.getTipoServico() != null)) {
            cmbTipoServicoReinf.setSelectedItem(m.getTipoServico());
        }
        if ((m != null) && (m.getReinfNaturezaRendimento() != null)) {
            cmbNaturezaRendimento.setSelectedItem(m.getReinfNaturezaRendimento());
        }
    }

    private void setParceiro(GradeItemNotaTerceiros g) {
        if ((g != null) && (g.getEstoqueTerceiros() != null) && (getPessoaParceiro() != null)) {
            g.getEstoqueTerceiros().setPessoaParceiro(getPessoaParceiro());
        }
    }

    private void depurarContabil() {
        if (((ModeloFiscal) cmbModeloFiscal.getSelectedItem()) == null) {
            DialogsHelper.showError("Primeiro, informe o Modelo Fiscal!");
        } else if (((NaturezaOperacao) cmbNaturezaOperacao.getSelectedItem()) == null) {
            DialogsHelper.showError("Primeiro, informe a Natureza de Operação!");
        } else if (getProduto() == null) {
            DialogsHelper.showError("Primeiro, informe o Produto!");
        } else {
            try {
                CompParametrizacaoContabilNF comp = (CompParametrizacaoContabilNF) Context.get(CompParametrizacaoContabilNF.class);
                CompParametrizacaoContabilNF.DadosContas dados = comp.getPlanoContasNfTerceiros((ModeloFiscal) cmbModeloFiscal.getSelectedItem(), getProduto(), getUnidadeFatFornecedor(), (NaturezaOperacao) cmbNaturezaOperacao.getSelectedItem(), StaticObjects.getLogedEmpresa(), StaticObjects.getOpcoesContabeis());
                if ((dados != null) && (dados.getParametrizacaoCtbModFiscal() != null)) {
                    DialogsHelper.showInfo("Parametrização Contábil Modelo Fiscal encontrada: " + dados.getParametrizacaoCtbModFiscal().getIdentificador() + " - " + dados.getParametrizacaoCtbModFiscal().getDescricao());
                }
            } catch (ExceptionParametrizacao | ExceptionInvalidData e) {
                logger.error(e.getClass(), e);
                DialogsHelper.showError(e.getMessage());
            }
        }
    }

    private Short getContribuinteEstado(UnidadeFatFornecedor unidade) {
        return ((HelperUnidadeFatFornecedor) Context.get(HelperUnidadeFatFornecedor.class)).build(unidade).getContribuinteEstado();
    }

    public Pessoa getPessoaParceiro() {
        return pessoaParceiro;
    }

    public void setPessoaParceiro(Pessoa pessoaParceiro) {
        this.pessoaParceiro = pessoaParceiro;
    }

    private void addCentroCusto() {
        CentroCusto cc = (CentroCusto) FinderFrame.findOne(DAOFactory.getInstance().getCentroCustoDAO());
        if (!CoreUtilityFactory.getUtilityCentroCusto().containsEmpresa(cc, StaticObjects.getLogedEmpresa())) {
            DialogsHelper.showInfo("Não é permitido utilizar este centro de custo na empresa logada.");
            return;
        }
        for (Object o : tblLancCtoCustoEntrada.getObjects()) {
            LancCtoItemNota l = (LancCtoItemNota) o;
            if ((l.getLancCtoCusto() != null) && (l.getLancCtoCusto().getCentroCusto() == null)) {
                l.getLancCtoCusto().setCentroCusto(cc);
            }
        }
        tblLancCtoCustoEntrada.repaint();
    }

    private void setTipoIss() {
        if (cmbModeloFiscal.getSelectedItem() != null) {
            ModeloFiscal m = ((ModeloFiscal) cmbModeloFiscal.getSelectedItem());
            if (m.getIssRetido().equals((short) 1)) {
                rdbIssRetido.setSelected(true);
            } else {
                rdbIssNaoRetido.setSelected(true);
            }
        }
    }

    private final ServiceTicketFiscalTerceirosImpl serviceTicketFiscalTerceirosImpl = (ServiceTicketFiscalTerceirosImpl) Context.get(ServiceTicketFiscalTerceirosImpl.class);

    private void preencherNcmAndCestItem() {
        Produto produto = getProduto();
        if (!this.isEquals(produto, null)) {
            pnlCestItem.setCurrentObject(produto.getCest());
            pnlNcmItem.setCurrentObject(produto.getNcm());

        } else {
            pnlCestItem.setCurrentObject(null);
            pnlNcmItem.setCurrentObject(null);
        }
        pnlCestItem.currentObjectToScreen();
        pnlNcmItem.currentObjectToScreen();
    }

    private void initTableTickets() {
        tblTicketsEntrada.setModel(new ItemNotaTerceirosTicketsEntradaTableModel(null));
        tblTicketsEntrada.setColumnModel(new ItemNotaTerceirosTicketsEntradaColumnModel());
        tblTicketsEntrada.setReadOnly();
    }

    private void addTickets() {
        List<TicketFiscalTerceiros> tickets = FinderFrame.find(CoreDAOFactory.getInstance().getDAOTicketFiscalTerceiros());
        for (TicketFiscalTerceiros t : tickets) {
            preencherTicketFiscal(t);
        }
        tblTicketsEntrada.repaint();
    }

    // A ticket only fits when its lot matches the lot of one of the product grades
    private boolean verificarLoteFabricacaoTicket(TicketFiscalTerceiros t) {
        for (GradeItemNotaTerceiros grade : (List<GradeItemNotaTerceiros>) tblGradesProduto.getObjects()) {
            if (isEquals(grade.getLoteFabricacao(), t.getLoteFabricacao())) {
                return true;
            }
        }
        return false;
    }

    private boolean aindaNaoAdicionado(TicketFiscalTerceiros t) {
        List<TicketEntradaItemNota> ticketEntradaItemNota = tblTicketsEntrada.getObjects();
        for (TicketEntradaItemNota item: ticketEntradaItemNota) {
            if (this.isEquals(t, item.getTicketEntrada())) {
                return false;
            }
        }
        return true;
    }

    private void removerTickets() {
        tblTicketsEntrada.deleteSelectedRowsFromStandardTableModel();
    }

    private void pesquisarTicketFiscalEntradaLote(final int rowIndex) {
        tblTicketsEntrada.clear();
        GradeItemNotaTerceiros s = (GradeItemNotaTerceiros) tblGradesProduto.getObject(rowIndex);
        if (s.getLoteFabricacao() != null && s.getLoteFabricacao().getIdentificador() != null && s.getLoteFabricacao().getIdentificador() > 0L) {
            preencherTicketFiscal(serviceTicketFiscalTerceirosImpl.pesquisarTicketFiscalTerceirosPorLoteFabricacao(s.getLoteFabricacao()));
            tblTicketsEntrada.repaint();
        }
    }

    private void preencherTicketFiscal(TicketFiscalTerceiros ticketFiscalTerceiros) {
        if (ticketFiscalTerceiros != null && aindaNaoAdicionado(ticketFiscalTerceiros) && verificarLoteFabricacaoTicket(ticketFiscalTerceiros)) {
            TicketEntradaItemNota item = new TicketEntradaItemNota();
            item.setTicketEntrada(ticketFiscalTerceiros);
            tblTicketsEntrada.addRow(item);
        }
    }

    private UnidadeFederativa getUfOrigem() {
        return getUfPrestacaoOrigem() != null ? getUfPrestacaoOrigem() : StaticObjects.getLogedEmpresa().getPessoa().getEndereco().getCidade().getUf();
    }

    private void habilitarDesabilitarValorCusto() {
        if (chcInfVrCustoManual.isSelected()) {
            txtValorCusto.setReadWrite();
            txtValorCusto.setEnabled(true);
        } else {
            txtValorCusto.setReadOnly();
            txtValorCusto.setEnabled(false);
        }
    }
}
