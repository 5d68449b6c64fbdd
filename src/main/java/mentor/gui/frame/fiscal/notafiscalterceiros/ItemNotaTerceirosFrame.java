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
    protected ContatoComboBox cmbModeloFiscal;
    protected ContatoComboBox cmbNaturezaOperacao;
    private ContatoRadioButton rdbModo1;
    private ContatoRadioButton rdbModo2;
    private ContatoRadioButton rdbModo3;
    private ContatoRadioButton rdbModoSempreAlto;
    private ContatoRadioButton rdbModoSempreBaixo;
    private ContatoTable tblGradesProduto;
    private ContatoDoubleTextField txtAliquotaCofins;
    private ContatoDoubleTextField txtAliquotaICMS;
    private ContatoDoubleTextField txtAliquotaICMSSimples;
    private ContatoDoubleTextField txtAliquotaIPI;
    private ContatoDoubleTextField txtAliquotaPis;
    private ContatoDoubleTextField txtBCCalculoICMS;
    private ContatoDoubleTextField txtBCCofins;
    private ContatoDoubleTextField txtBCPis;
    private ContatoDoubleTextField txtBCPisST;
    private ContatoDoubleTextField txtBaseCalcIcmsFreteST;
    private ContatoDoubleTextField txtBaseCalcTaxaSanidadeAnimal;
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
    private ContatoDoubleTextField txtPercDesconto;
    private ContatoDoubleTextField txtPercDespAcessorias;
    private ContatoDoubleTextField txtPercDiferimento;
    private ContatoDoubleTextField txtPercFrete;
    private ContatoDoubleTextField txtPercRedBCICMS;
    private ContatoDoubleTextField txtPercRedContSoc;
    private ContatoDoubleTextField txtPercRedFunrural;
    private ContatoDoubleTextField txtPercRedIRRF;
    private ContatoDoubleTextField txtPercRedInss;
    private ContatoDoubleTextField txtPercRedLei10833;
    private ContatoDoubleTextField txtPercRedOutros;
    private ContatoDoubleTextField txtPercSeguro;
    private ContatoDoubleTextField txtPercSestSenat;
    private ContatoDoubleTextField txtPercValorAgregado;
    private ContatoTextField txtProduto;
    private ContatoDoubleTextField txtQtdCombTempAmbiente;
    private ContatoDoubleTextField txtQtdConvertida;
    private ContatoDoubleTextField txtQuantidadeTotal;
    private ContatoDoubleTextField txtTaxaSanidadeAnimal;
    private ContatoTextField txtUnidadeMedida;
    private ContatoTextField txtUnidadeMedidaXML;
    private ContatoDoubleTextField txtValorAgregado;
    private ContatoDoubleTextField txtValorBCNaoTribIcms;
    private ContatoDoubleTextField txtValorBaseCalculoFCPST;
    private ContatoDoubleTextField txtValorBaseCalculoFCPSTRetido;
    private ContatoDoubleTextField txtValorCIDe;
    private ContatoDoubleTextField txtValorContSoc;
    private ContatoDoubleTextField txtValorCusto;
    private ContatoDoubleTextField txtValorCustoICMSST;
    private ContatoDoubleTextField txtValorDesconto;
    private ContatoDoubleTextField txtValorDespAcessorias;
    private ContatoDoubleTextField txtValorFCPST;
    private ContatoDoubleTextField txtValorFCPSTRetido;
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
}
