package mentor.gui.frame.fiscal.notafiscalpropria;
import com.touchcomp.basementor.model.vo.AjusteEstoque;
import com.touchcomp.basementor.model.vo.ApuracaoAnaliseLeite;
import com.touchcomp.basementor.model.vo.CentroEstoque;
import com.touchcomp.basementor.model.vo.Cest;
import com.touchcomp.basementor.model.vo.Cfop;
import com.touchcomp.basementor.model.vo.ClasseEnquadramentoIPI;
import com.touchcomp.basementor.model.vo.ClassificacaoVendas;
import com.touchcomp.basementor.model.vo.GradeItemNotaFiscalPropria;
import com.touchcomp.basementor.model.vo.IncidenciaIcms;
import com.touchcomp.basementor.model.vo.IncidenciaIpi;
import com.touchcomp.basementor.model.vo.IncidenciaPisCofins;
import com.touchcomp.basementor.model.vo.ItemNotaFiscalPropria;
import com.touchcomp.basementor.model.vo.ItemNotaImportacao;
import com.touchcomp.basementor.model.vo.ItemNotaLivroFiscal;
import com.touchcomp.basementor.model.vo.ItemNotaPropriaAnaliseLeite;
import com.touchcomp.basementor.model.vo.ItemNotaPropriaCbs;
import com.touchcomp.basementor.model.vo.ItemNotaPropriaIS;
import com.touchcomp.basementor.model.vo.ItemNotaPropriaIbs;
import com.touchcomp.basementor.model.vo.ItemUnidadeMedida;
import com.touchcomp.basementor.model.vo.ModalidadeIcms;
import com.touchcomp.basementor.model.vo.ModalidadeIcmsSt;
import com.touchcomp.basementor.model.vo.MotivoDesoneracaoIcms;
import com.touchcomp.basementor.model.vo.NFCePreAbastecimento;
import com.touchcomp.basementor.model.vo.NaturezaOperacao;
import com.touchcomp.basementor.model.vo.NaturezaReceitaPisCofins;
import com.touchcomp.basementor.model.vo.Ncm;
import com.touchcomp.basementor.model.vo.NotaFiscalPropria;
import com.touchcomp.basementor.model.vo.ParamTribCbsIbsClass;
import com.touchcomp.basementor.model.vo.PlanoConta;
import com.touchcomp.basementor.model.vo.ReinfTipoServico;
import com.touchcomp.basementor.model.vo.RelacionamentoPessoa;
import com.touchcomp.basementor.model.vo.RelacionamentoPessoaItemNotaPropria;
import com.touchcomp.basementor.model.vo.Representante;
import com.touchcomp.basementor.model.vo.UnidadeFederativa;
import com.touchcomp.basementor.model.vo.UnidadeMedida;
import com.touchcomp.basementortools.tools.methods.ToolMethods;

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
import contato.swing.ContatoRadioButton;
import contato.swing.ContatoTable;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.awt.event.ItemListener;
import mentor.gui.components.swing.entityfinder.EntityChangedListener;
import mentor.gui.components.swing.entityfinder.SearchEntityFrame;
import mentor.gui.controller.type.AfterShow;
import mentor.gui.frame.BasePanel;
import mentor.gui.frame.fiscal.cbsibs.CbsIbsPanelFrame;
import mentor.gui.frame.fiscal.cbsibs.cbs.CbsItemNotaPropriaAdapter;
import mentor.gui.frame.fiscal.cbsibs.ibs.IbsItemNotaPropriaAdapter;
import mentor.gui.frame.fiscal.cbsibs.is.IsItemNotaPropriaAdapter;

/**
 * Sub-resource panel that edits one item of a nota fiscal própria and turns its fields into an
 * ItemNotaFiscalPropria with its fiscal-book, grade, import and tax children.
 */
public class ItemNotaPropriaFrame extends BasePanel implements AfterShow, FocusListener, ActionListener, ItemListener, ContatoNew, ContatoEdit, ContatoControllerSubResourceInterface, ContatoBeforeConfirm, ContatoAfterDelete, ContatoCancel, ContatoBeforeEdit, EntityChangedListener {

    /**
     * Values picked elsewhere are held in fields rather than widgets. They are copied into the
     * item, and the cfop into its book record, when the screen is read.
     */
    private Cfop cfop;
    /**
     * Identifier of the fiscal-book record. It is kept separately because that record is recreated
     * on every read of the screen.
     */
    private Long idenficadorLf;
    private NaturezaOperacao naturezaOperacao;

    /**
     * The credit and debit accounts are copied as they stand onto the item when the screen is
     * read.
     */
    private PlanoConta planoContaCred;
    private PlanoConta planoContaDeb;

    private IncidenciaIcms incidenciaIcms;
    private IncidenciaIpi incidenciaIpi;
    private IncidenciaPisCofins incidenciaPisCofins;
    private ModalidadeIcms modalidadeIcms;
    private ModalidadeIcmsSt modalidadeIcmsSt;
    private ItemNotaImportacao itemNotaImportacao;
    /**
     * The size of this panel's list decides whether the item gets an import record.
     */
    private DetImportacaoItemFrame pnlDetImportacao = new DetImportacaoItemFrame();
    private MotivoDesoneracaoIcms motivoDesoneracaoIcms;
    /**
     * Passed through to the item unchanged. No widget on this panel edits it.
     */
    private NFCePreAbastecimento preAbastecimento;
    /**
     * Kept between reads so an existing marketing link is updated instead of recreated.
     */
    private RelacionamentoPessoaItemNotaPropria relacionamentoPessoa;
    private ContatoCheckBox chcIndicadorTotalizador;
    private ContatoCheckBox chcInfPeriodoManualAnaliseLeite;
    private ContatoCheckBox chcInfVrCustoManual;
    private ContatoCheckBox chcInformarDesconto;
    private ContatoCheckBox chcInformarDespesas;
    private ContatoCheckBox chcInformarFrete;
    private ContatoCheckBox chcInformarSeguro;
    private ContatoComboBox cmbClassificacaoVendas;
    protected ContatoComboBox cmbParametrizacaoCbsIbs;
    private ContatoComboBox cmbTipoServicoReinf;
    private ContatoComboBox cmbUFconsumo;
    protected ContatoComboBox cmbUnidadeMedida;
    private ContatoComboBox cmbUnidadeMedidaCom;
    private ContatoComboBox cmbUnidadeMedidaTrib;
    private ContatoRadioButton rdbCentroEstoquePorGrade;
    private ContatoRadioButton rdbIssRetido;
    private ContatoRadioButton rdbTipoDescontoPercentual;
    private ContatoRadioButton rdbTipoDespPercentual;
    private ContatoRadioButton rdbTipoFretePercentual;
    private ContatoRadioButton rdbTipoSeguroPercentual;
    private ContatoRadioButton rdbGerarTitulo;
    private ContatoRadioButton rdbNaoGerarFinanceiro;
    private SearchEntityFrame pnlAjusteEstoque;
    private SearchEntityFrame pnlApuracaoAnaliseLeite;
    private CbsIbsPanelFrame pnlCbsIbsPanelFrame;
    private SearchEntityFrame pnlCentroEstoque;
    private SearchEntityFrame pnlCestItem;
    private SearchEntityFrame pnlClasseEnqIpi;
    private SearchEntityFrame pnlMarketing;
    private SearchEntityFrame pnlNatReceitaPisCofins;
    private SearchEntityFrame pnlNcmItem;
    private SearchEntityFrame pnlRepresentante;
    private ContatoCheckBox chcNaoCalcularII;
    private ContatoCheckBox chcNaoCalcularIcms;
    private ContatoCheckBox chcNaoCalcularIpi;
    private ContatoCheckBox chcNaoCalcularPisCofins;
    private ContatoCheckBox chkDesativarMovimento;
    private ContatoTable tblGradesProduto;
    private ContatoDoubleTextField txtAliquotaCIDE;
    private ContatoDoubleTextField txtAliquotaCofins;
    private ContatoDoubleTextField txtAliquotaCofinsQtde;
    private ContatoDoubleTextField txtAliquotaCofinsST;
    private ContatoDoubleTextField txtAliquotaContSoc;
    private ContatoDoubleTextField txtAliquotaEstimada;
    private ContatoDoubleTextField txtAliquotaFCP;
    private ContatoDoubleTextField txtAliquotaFCPST;
    private ContatoDoubleTextField txtAliquotaFCPSTRetido;
    private ContatoDoubleTextField txtAliquotaFundoPobreza;
    private ContatoDoubleTextField txtAliquotaFunrural;
    private ContatoDoubleTextField txtAliquotaICMS;
    private ContatoDoubleTextField txtAliquotaICMSST;
    private ContatoDoubleTextField txtAliquotaICMSSimples;
    private ContatoDoubleTextField txtAliquotaINSS;
    private ContatoDoubleTextField txtAliquotaIPI;
    private ContatoDoubleTextField txtAliquotaIRRF;
    private ContatoDoubleTextField txtAliquotaISS;
    private ContatoDoubleTextField txtAliquotaImportacao;
    private ContatoDoubleTextField txtAliquotaInterestadual;
    private ContatoDoubleTextField txtAliquotaInternaUf;
    private ContatoDoubleTextField txtAliquotaLei10833;
    private ContatoDoubleTextField txtAliquotaOutro;
    private ContatoDoubleTextField txtAliquotaPis;
    private ContatoDoubleTextField txtAliquotaPisQtde;
    private ContatoDoubleTextField txtAliquotaPisST;
    private ContatoDoubleTextField txtAliquotaRAt;

    /**
     * Builds the item from the screen. It reuses the item being edited when there is one, so its
     * identity and any fields the screen does not cover are kept. Call it only after every widget
     * below is initialised.
     */
    private ItemNotaFiscalPropria getItemScreenToCurrent() {
        ItemNotaFiscalPropria vo = (ItemNotaFiscalPropria) this.currentObject;

        // With no item loaded, a new one is created and attached to the note currently shown in
        // the parent note frame.
        if (vo == null) {
            vo = new ItemNotaFiscalPropria();
            vo.setNotaFiscalPropria((NotaFiscalPropria) getNotaFiscalFrame().getCurrentObject());
        }
        vo.setDesativaMovimento(chkDesativarMovimento.isSelectedFlag());
        vo.setClassificacaoVendas((ClassificacaoVendas) this.cmbClassificacaoVendas.getSelectedItem());
        vo.setRepresentante((Representante) pnlRepresentante.getCurrentObject());
        vo.setIdentificador(getTxtIdentificador().getLong());
        vo.setProduto(getProduto());
        vo.setValorUnitario(txtValorUnitario.getDouble());
        vo.setModeloFiscal(getModeloFiscal());
        vo.setCentroEstoque((CentroEstoque) this.pnlCentroEstoque.getCurrentObject());
        // The grades are built against vo so each grade can refer to the item that owns it.
        vo.setGradesNotaFiscalPropria(getGradesProduto(this.tblGradesProduto.getObjects(), vo));
        vo.setPlanoContaCred(planoContaCred);
        vo.setPlanoContaDeb(planoContaDeb);
        vo.setPlanoContaGerencial(getPlanoContaGerencial());

        // Each combo entry pairs a unit with its conversion factor. With nothing selected, the
        // unit and factor already on the item stay as they were; on a new item they stay unset.
        ItemUnidadeMedida item = (ItemUnidadeMedida) this.cmbUnidadeMedida.getSelectedItem();
        if (item != null) {
            vo.setUnidadeMedida(item.getUnidadeMedida());
            vo.setFatorConversao(item.getFatorConversao());
        }
        vo.setValorUnitario(txtValorUnitario.getDouble());
        vo.setVrServico(txtValorServico.getDouble());
        vo.setVrProduto(txtValorProduto.getDouble());
        vo.setPercDesconto(txtPercDesconto.getDouble());
        vo.setValorDesconto(txtValorDesconto.getDouble());
        vo.setValorDescontoPromocional(txtValorDescontoPromo.getDouble());
        vo.setPercDescontoPromocional(txtPercDescontoPromo.getDouble());
        vo.setPercFrete(txtPercFrete.getDouble());
        vo.setValorFrete(txtValorFrete.getDouble());
        vo.setPercSeguro(txtPercSeguro.getDouble());
        vo.setVrSeguro(txtValorSeguro.getDouble());
        vo.setPercDespAcessoria(txtPercDespAcessorias.getDouble());
        vo.setValorDespAcessoria(txtValorDespAcessorias.getDouble());

        vo.setPercDescontoItemInf(txtPercDescontoInf.getDouble());
        vo.setValorDescontoItemInf(txtValorDescontoInf.getDouble());

        vo.setPercFreteItemInf(txtPercFreteInf.getDouble());
        vo.setValorFreteItemInf(txtValorFreteInf.getDouble());

        vo.setPercSeguroItemInf(txtPercSeguroInf.getDouble());
        vo.setValorSeguroItemInf(txtValorSeguroInf.getDouble());

        vo.setPercDespAcessItemInf(txtPercDespAcessoriasInf.getDouble());
        vo.setValorDespAcessItemInf(txtValorDespAcessoriasInf.getDouble());

        vo.setPercDescontoRateado(txtPercDescontoRateado.getDouble());
        vo.setValorDescontoRateado(txtValorDescontoRateado.getDouble());

        vo.setPercFreteRateado(txtPercFreteRateado.getDouble());
        vo.setValorFreteRateado(txtValorFreteRateado.getDouble());

        vo.setPercSeguroRateado(txtPercSeguroRateado.getDouble());
        vo.setValorSeguroRateado(txtValorSeguroRateado.getDouble());

        vo.setPercDespAcessRateado(txtPercDespAcessoriasRateado.getDouble());
        vo.setValorDespAcessRateado(txtValorDespAcessoriasRateado.getDouble());

        vo.setPercDescontoTrib(txtPercDescontoTrib.getDouble());
        vo.setValorDescontoTrib(txtValorDescontoTrib.getDouble());

        vo.setAbatimentoSuframa(txtValorAbSuframa.getDouble());
        vo.setQuantidadeTotal(txtQuantidadeTotal.getDouble());
        vo.setNaoCalcularIpi(chcNaoCalcularIpi.isSelectedFlag());
        vo.setNaoCalcularIcms(chcNaoCalcularIcms.isSelectedFlag());
        vo.setNaoCalcularPisCofins(chcNaoCalcularPisCofins.isSelectedFlag());
        vo.setNaoCalcularII(chcNaoCalcularII.isSelectedFlag());
        vo.setCest((Cest) pnlCestItem.getCurrentObject());
        vo.setNcm((Ncm) pnlNcmItem.getCurrentObject());

        // The fiscal-book record is rebuilt from scratch on every call. Only idenficadorLf carries
        // its identity over, and any value not copied from the screen here starts empty on the new
        // object.
        ItemNotaLivroFiscal lv = new ItemNotaLivroFiscal();
        lv.setIdentificador(idenficadorLf);
        lv.setUfConsumoComb((UnidadeFederativa) this.cmbUFconsumo.getSelectedItem());
        lv.setQtdCombTempAmb(txtQtdCombTempAmbiente.getDouble());
        lv.setAliquotaIcms(txtAliquotaICMS.getDouble());
        lv.setCfop(cfop);
        lv.setPercReducaoBCIcms(txtPercRedBCICMS.getDouble());
        // These book fields are always stored as zero from this screen.
        lv.setIndPeriodoApuracao(0.0);
        lv.setValorTotal(txtValorTotal.getDouble());
        lv.setVrBcCalculoIcmsSt(txtBCCalculoICMSST.getDouble());
        // Placeholder. The import field further down overwrites it, and that later value is the
        // one kept.
        lv.setVrDespAduaneira(0.0);
        lv.setVrDifAliquota(0.0);
        lv.setVrIcms(txtValorICMS.getDouble());
        lv.setVrIcmsIsento(txtValorICMSIsento.getDouble());
        lv.setVrIcmsOutros(txtValorICMSOutros.getDouble());
        lv.setVrIcmsSemAprov(txtValorIcmsSA.getDouble());
        lv.setVrIcmsTributado(txtValorICMSTributado.getDouble());
        lv.setVrIcmsDesonerado(txtValorIcmsDesonerado.getDouble());
        lv.setVrNaoTribICMS(txtValorBCNaoTribIcms.getDouble());
        lv.setAliquotaICMSSimples(txtAliquotaICMSSimples.getDouble());
        lv.setValorICMSSimples(txtValorICMSSimples.getDouble());
        // Placeholder as well. The import IOF field below overwrites it.
        lv.setVrIof(0.0);
        lv.setAliquotaIpi(txtAliquotaIPI.getDouble());
        lv.setVrIpiComercio(0.0);
        lv.setVrIpiIndustria(txtValorIpiIndustria.getDouble());
        lv.setVrIpiIsento(txtValorIPIIsento.getDouble());
        lv.setVrIpiObservacao(0.0);
        lv.setVrIpiOutros(txtValorIpiOutros.getDouble());
        lv.setValorIpiDevolucao(txtValorIpiDevol.getDouble());
        lv.setPercIpiDevolucao(txtPercIpiDevol.getDouble());
        lv.setVrIcmsSt(txtValorICMSST.getDouble());
        lv.setVrIpiTributado(txtValorIpiTributado.getDouble());
        lv.setVrBcCalculoIcms(txtBCCalculoICMS.getDouble());
        lv.setIndiceAlteracaoIcmsST(txtIndiceAlteracaoICMSST.getDouble());
        lv.setAliquotaIcmsST(txtAliquotaICMSST.getDouble());
        lv.setDescontoPadraoIcmsST(txtDescontoPadraoICMSST.getDouble());
        lv.setAliquotaIss(txtAliquotaISS.getDouble());
        lv.setVrIss(txtValorISS.getDouble());
        lv.setVrBCImpostoImp(txtVrBCImpImportacao.getDouble());
        lv.setVrDespAduaneira(txtVrDespAduaneiraImportacao.getDouble());
        lv.setVrImpostoImportacao(txtVRImpostoImportacao.getDouble());
        lv.setAliquotaImpostoImportacao(txtAliquotaImportacao.getDouble());
        lv.setIndiceICMSCalcImportacao(txtIndiceCalcBC.getDouble());
        lv.setVrIof(txtVrIOFImp.getDouble());
        lv.setAliquotaCofins(txtAliquotaCofins.getDouble());
        lv.setAliquotaCofinsSt(txtAliquotaCofinsST.getDouble());
        lv.setVrCofinsSt(txtVrCofinsST.getDouble());
        lv.setVrCofins(txtVrCofins.getDouble());
        lv.setAliquotaCofinsQtde(txtAliquotaCofinsQtde.getDouble());
        lv.setVrBCCofins(txtBCCofins.getDouble());
        lv.setVrBCCofinsSt(txtBCCofinsST.getDouble());
        lv.setAliquotaPis(txtAliquotaPis.getDouble());
        lv.setAliquotaPisSt(txtAliquotaPisST.getDouble());
        lv.setVrPisSt(txtVrPisST.getDouble());
        lv.setVrPis(txtVrPis.getDouble());
        lv.setVrBCPis(txtBCPis.getDouble());
        lv.setVrBCPisSt(txtBCPisST.getDouble());
        lv.setAliquotaPisQtde(txtAliquotaPisQtde.getDouble());
        lv.setAliquotaIrrf(txtAliquotaIRRF.getDouble());
        lv.setVrIrrf(txtValorIRRF.getDouble());
        lv.setPercRedIrrf(txtPercRedIRRF.getDouble());
        lv.setAliquotaSestSenat(txtAliquotaSestSenat.getDouble());
        lv.setValorSestSenat(txtValorSestSenat.getDouble());
        lv.setPercRedSestSenat(txtPercSestSenat.getDouble());
        lv.setVrInss(txtValorINSS.getDouble());
        lv.setVrInssNaoRetido(txtValorINSSNaoRetido.getDouble());
        lv.setAliquotaInss(txtAliquotaINSS.getDouble());
        lv.setPercRedBcInss(txtPercRedInss.getDouble());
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
        lv.setAliquotaSenar(txtAliquotaSenar.getDouble());
        lv.setValorSenar(txtValorSenar.getDouble());
        lv.setAliquotaRat(txtAliquotaRAt.getDouble());
        lv.setValorRat(txtValorRAt.getDouble());
        lv.setTaxaSanidadeAnimal(txtTaxaSanidadeAnimal.getDouble());
        lv.setFatorTaxaSanidadeAnimal(txtFatorTaxaSanidadeAnimal.getDouble());
        lv.setValorTaxaSanidadeAnimal(txtValorTaxaSanidadeAnimal.getDouble());
        lv.setBcTaxaSanidadeAnimal(txtBaseCalcTaxaSanidadeAnimal.getDouble());
        lv.setAliqImpostosEstimada(txtAliquotaEstimada.getDouble());
        lv.setVlrImpostosEstimado(txtvalorEstimado.getDouble());
        lv.setVrDevICMSST(txtValorICMSSTDev.getDouble());
        lv.setVrBCDevICMSST(txtBCCalculoICMSSTDev.getDouble());
        lv.setVrICMSSTRet(txtVlrIcmsSTRet.getDouble());
        lv.setVrBCICMSSTRet(txtBCCalculoICMSSTRet.getDouble());
        lv.setVrICMSSTDest(txtVlrIcmsSTDest.getDouble());
        lv.setVrBCICMSSTDest(txtBCCalculoICMSSTDest.getDouble());
        lv.setValorPartida(txtValorPartida.getDouble());
        lv.setValorBcIcmsUfDest(txtBCIcmsUFDestinatario.getDouble());
        lv.setAliquotaInternaUFDest(txtAliquotaInternaUf.getDouble());
        lv.setAliquotaInterestadual(txtAliquotaInterestadual.getDouble());
        lv.setPercPartilhaIcms(txtPercPartilhaIcms.getDouble());
        lv.setValorIcmsPartilhaDest(txtVrIcmsDestinatario.getDouble());
        lv.setValorIcmsPartilhaRem(txtVrIcmsRemetente.getDouble());
        lv.setAliquotaFundoPobreza(txtAliquotaFundoPobreza.getDouble());
        lv.setValorFundoPobreza(txtValorFundoPobreza.getDouble());
        lv.setValorFCP(txtValorFCP.getDouble());
        lv.setValorBCFCP(txtValorBaseCalculoFCP.getDouble());
        lv.setAliquotaFCP(txtAliquotaFCP.getDouble());
        lv.setValorFCPSt(txtValorFCPST.getDouble());
        lv.setValorBCFCPSt(txtValorBaseCalculoFCPST.getDouble());
        lv.setAliquotaFCPSt(txtAliquotaFCPST.getDouble());
        lv.setValorFCPStRetido(txtValorFCPSTRetido.getDouble());
        lv.setValorBCFCPStRetido(txtValorBaseCalculoFCPSTRetido.getDouble());
        lv.setAliquotaFCPStRetido(txtAliquotaFCPSTRetido.getDouble());
        lv.setValorIcmsDiferimento(txtValorIcmsDiferimento.getDouble());
        lv.setPercentualDiferimento(txtPercDiferimento.getDouble());
        // Links both ways so the book record points back at the item that owns it.
        lv.setItemNotaFiscalPropria(vo);

        vo.setItemNotaLivroFiscal(lv);

        // Side effect on the parent note: its operation nature is replaced by the one held in this
        // panel.
        if (vo.getNotaFiscalPropria() != null) {
            vo.getNotaFiscalPropria().setNaturezaOperacao(naturezaOperacao);
        }

        // Only grades tied to third-party stock are touched here. Each one gets the item's
        // quantity, movement flag and stock centre, the factor from txtFatorConversao and the
        // entry/exit direction of the current operation nature. This loop must run after the
        // grades are set on vo above, or it would see the old list.
        for (GradeItemNotaFiscalPropria g : vo.getGradesNotaFiscalPropria()) {
            if (g.getEstoqueTerceiros() != null) {
                g.getEstoqueTerceiros().setDesativaMovTerceiros(chkDesativarMovimento.isSelectedFlag());
                g.getEstoqueTerceiros().setQuantidade(g.getQuantidade());
                g.setCentroEstoque((CentroEstoque) pnlCentroEstoque.getCurrentObject());
                g.setFatorConversao(txtFatorConversao.getDouble());
                g.setEntradaSaida(getNaturezaOperacao().getEntradaSaida());
            }
        }
        vo.setNaoCalcularIcms(chcNaoCalcularIcms.isSelectedFlag());
        vo.setNaoCalcularIpi(chcNaoCalcularIpi.isSelectedFlag());
        vo.setNaoCalcularPisCofins(chcNaoCalcularPisCofins.isSelectedFlag());
        vo.setProduto(getProduto());
        vo.setIncidenciaIcms(this.incidenciaIcms);
        vo.setIncidenciaIpi(this.incidenciaIpi);
        vo.setIncidenciaPisCofins(this.incidenciaPisCofins);
        vo.setMotivoDesoneracaoIcms(this.motivoDesoneracaoIcms);
        vo.setModalidadeIcms(this.modalidadeIcms);
        vo.setModalidadeIcmsSt(this.modalidadeIcmsSt);
        vo.setIndicadorTotal(this.chcIndicadorTotalizador.isSelectedFlag());

        // An import record exists only while the import detail panel lists at least one row. With
        // an empty list the field is cleared, so the item is stored without one.
        if (pnlDetImportacao.getList().size() > 0) {
            // Reuses the held instance so an existing import record keeps its identity instead of
            // being duplicated.
            if (this.itemNotaImportacao == null) {
                this.itemNotaImportacao = new ItemNotaImportacao();
            }
            this.itemNotaImportacao.setDetimportacaoItem(
                    getDetImportacaoItem(this.itemNotaImportacao));
            this.itemNotaImportacao.setItemNotaFiscalPropria(vo);
        } else {
            this.itemNotaImportacao = null;
        }
        vo.setItemNotaImportacao(itemNotaImportacao);
        vo.setInfAdicionalItem(txtInfAdItem.getTextComEspacos());
        // The system-generated additional info is computed only when a product is set. Otherwise
        // the value already on the item is left as it was.
        if (!ToolMethods.isNull(vo.getProduto())) {
            vo.setInfAdicionalItemSistema(getInfAdSistema(vo));
        }
        vo.setDesativaMovimento(chkDesativarMovimento.isSelectedFlag());
        // Discount, freight, insurance and other expenses share one encoding. 0 means the
        // percentage radio is selected and 1 means any other choice.
        if (this.rdbTipoDescontoPercentual.isSelected()) {
            vo.setTipoDesconto((short) 0);
        } else {
            vo.setTipoDesconto((short) 1);
        }
        if (this.rdbTipoFretePercentual.isSelected()) {
            vo.setTipoFrete((short) 0);
        } else {
            vo.setTipoFrete((short) 1);
        }
        // Stock centre mode is 1 for per-grade stock centres and 0 for one centre for the whole
        // item.
        if (this.rdbCentroEstoquePorGrade.isSelected()) {
            vo.setTipoCentroEstoque((short) 1);
        } else {
            vo.setTipoCentroEstoque((short) 0);
        }
        if (this.rdbTipoSeguroPercentual.isSelected()) {
            vo.setTipoSeguro((short) 0);
        } else {
            vo.setTipoSeguro((short) 1);
        }
        if (this.rdbTipoDespPercentual.isSelected()) {
            vo.setTipoDespAcessoria((short) 0);
        } else {
            vo.setTipoDespAcessoria((short) 1);
        }
        if (this.rdbCentroEstoquePorGrade.isSelected()) {
            vo.setTipoCentroEstoque((short) 1);
        } else {
            vo.setTipoCentroEstoque((short) 0);
        }
        vo.setInfVrCustoManual(chcInfVrCustoManual.isSelectedFlag());
        vo.setNrItemPedido(txtNrItemPedido.getText());
        vo.setNrPedido(txtNrPedido.getText());
        // The marketing link follows the marketing panel. An existing link is updated in place, or
        // dropped when the panel is empty. A new link is created only when there was none and the
        // panel has a value.
        if (this.relacionamentoPessoa != null) {
            if (this.pnlMarketing.getCurrentObject() == null) {
                this.relacionamentoPessoa = null;
            } else {
                this.relacionamentoPessoa.setRelacionamentoPessoa((RelacionamentoPessoa) this.pnlMarketing.getCurrentObject());
            }
        } else if (this.pnlMarketing.getCurrentObject() != null) {
            this.relacionamentoPessoa = new RelacionamentoPessoaItemNotaPropria();
            this.relacionamentoPessoa.setRelacionamentoPessoa((RelacionamentoPessoa) this.pnlMarketing.getCurrentObject());
            this.relacionamentoPessoa.setItemNotaPropria(vo);
        }
        vo.setRelacionamentoPessoa(this.relacionamentoPessoa);
        vo.setFreteItem(chcInformarFrete.isSelectedFlag());
        vo.setDespAcessItem(chcInformarDespesas.isSelectedFlag());
        vo.setDescontoItem(chcInformarDesconto.isSelectedFlag());
        vo.setSeguroItem(this.chcInformarSeguro.isSelectedFlag());
        vo.setPercComissao(txtPercComissao.getDouble());
        setClassicacaoIPI();
        vo.setClasseEnquadramentoIpi((ClasseEnquadramentoIPI) pnlClasseEnqIpi.getCurrentObject());

        // 1 generates a receivable and 0 does not. If neither radio is selected, the item keeps
        // whatever value it already had.
        if (this.rdbGerarTitulo.isSelected()) {
            vo.setGerarFinanceiro((short) 1);
        } else if (this.rdbNaoGerarFinanceiro.isSelected()) {
            vo.setGerarFinanceiro((short) 0);
        }

        vo.setVrFreteNaoDest(txtValorFreteNaoDestacado.getDouble());
        vo.setVrDescontoNaoDest(txtValorDescontoNaoDestacado.getDouble());
        vo.setVrSeguroNaoDest(txtValorSeguroNaoDestacado.getDouble());
        vo.setVrDespAcessoriaNaoDest(txtValorDespAcessoriasNaoDestacado.getDouble());
        vo.setValorUnitarioTrib(txtValorUnitarioTrib.getDouble());
        vo.setQuantidadeTotalTrib(txtQuantidadeTotalTrib.getDouble());
        vo.setUnidadeMedidaTrib((UnidadeMedida) cmbUnidadeMedidaTrib.getSelectedItem());
        vo.setTipoServicoReinf((ReinfTipoServico) cmbTipoServicoReinf.getSelectedItem());

        // ISS withheld is stored as 1 when the radio is selected and 0 otherwise.
        if (this.rdbIssRetido.isSelected()) {
            vo.setIssRetido((short) 1);
        } else {
            vo.setIssRetido((short) 0);
        }

        // A milk-analysis link is rebuilt only when an apuração is chosen. The id from
        // txtIdItemAnaliseLeite ties it to an existing row. With no apuração chosen, any link
        // already on the item is not removed here.
        if (pnlApuracaoAnaliseLeite.getCurrentObject() != null) {
            ItemNotaPropriaAnaliseLeite i = new ItemNotaPropriaAnaliseLeite();
            if (txtIdItemAnaliseLeite.getLong() != null) {
                i.setIdentificador(txtIdItemAnaliseLeite.getLong());
            }
            i.setItemNotaPropria(vo);
            i.setApuracaoAnaliseLeite((ApuracaoAnaliseLeite) pnlApuracaoAnaliseLeite.getCurrentObject());
            i.setQuantidade(txtQuantidadeAnalise.getDouble());
            i.setValorUnitariInf(txtValorUnitarioOriginalAnalise.getDouble());
            i.setValorUnitario(txtValorUnitarioAnalise.getDouble());
            i.setValorDesconto(txtValorDescontoAnalise.getDouble());
            i.setValorAcrescimo(txtValorAcrescimoAnalise.getDouble());
            i.setInfPeriodoManual(this.chcInfPeriodoManualAnaliseLeite.isSelectedFlag());
            vo.setItemNotaPropriaAnaliseLeite(i);
        }
        vo.setNatReceitaPisCofins((NaturezaReceitaPisCofins) pnlNatReceitaPisCofins.getCurrentObject());
        vo.setValorUnitarioCom(txtValorUnitarioCom.getDouble());
        vo.setQuantidadeTotalCom(txtQuantidadeTotalCom.getDouble());
        vo.setUnidadeMedidaCom((UnidadeMedida) cmbUnidadeMedidaCom.getSelectedItem());
        vo.setValorFreteCTe(txtValorFreteCTe.getDouble());
        vo.setPreAbastecimento(preAbastecimento);
        // Taken as selected in the panel. A null clears any stock adjustment the item had.
        vo.setAjusteEstoque((AjusteEstoque) pnlAjusteEstoque.getCurrentObject());
        // The observation lists are derived from vo, so they are read only after the item fields
        // above are filled.
        vo.setObsItemNotaPropriaFisco(getObservacoesIntFisco(vo));
        vo.setObsItemNotaPropriaContribuinte(getObservacoesIntContribuinte(vo));
        vo.setNrLoteFabricacao(txtNumeroLoteFabricacao.getText());
        vo.setDataValidade(txtDataValidade.getCurrentDate());
        vo.setDataFabricacao(txtDataFabricacao.getCurrentDate());
        vo.setItensExportacao(getItensExportacao(vo));
        // CBS, IBS and IS are replaced by fresh objects on every call and then filled by the panel
        // through adapters. The new object must be set on vo before its getter is wrapped, or the
        // adapter would wrap the old object or null.
        vo.setImpostoCBS(new ItemNotaPropriaCbs());
        pnlCbsIbsPanelFrame.getImpostoCBS(new CbsItemNotaPropriaAdapter(vo.getImpostoCBS()));
        vo.setImpostoIBS(new ItemNotaPropriaIbs());
        pnlCbsIbsPanelFrame.getImpostoIBS(new IbsItemNotaPropriaAdapter(vo.getImpostoIBS()));
        vo.setImpostoSeletivo(new ItemNotaPropriaIS());
        pnlCbsIbsPanelFrame.getImpostoIS(new IsItemNotaPropriaAdapter(vo.getImpostoSeletivo()));
        // Written on the book record created above, so it has to come after that record is set on
        // vo.
        vo.getItemNotaLivroFiscal().setValorTotalItemDoc(txtValorTotalItemDoc.getDouble());
        // The CBS/IBS classification is whatever the combo holds, and null when nothing is
        // selected.
        vo.setParamTribCbsIbsClass((ParamTribCbsIbsClass) cmbParametrizacaoCbsIbs.getSelectedItem());
        vo.setNumeroItemRef(txtNrItemRef.getInteger());
        vo.setChaveNFeRef(txtChaveNFeRef.getText());
        vo.setNumeroItem(txtNrItem.getInteger());
        return vo;
    }

}
