package mentor.gui.frame.nfce.nfce;
import com.touchcomp.basementor.model.vo.CentroEstoque;
import com.touchcomp.basementor.model.vo.Cest;
import com.touchcomp.basementor.model.vo.Cfop;
import com.touchcomp.basementor.model.vo.ClasseEnquadramentoIPI;
import com.touchcomp.basementor.model.vo.GradeCor;
import com.touchcomp.basementor.model.vo.IncidenciaIcms;
import com.touchcomp.basementor.model.vo.IncidenciaIpi;
import com.touchcomp.basementor.model.vo.IncidenciaPisCofins;
import com.touchcomp.basementor.model.vo.ModalidadeIcms;
import com.touchcomp.basementor.model.vo.ModeloFiscal;
import com.touchcomp.basementor.model.vo.MotivoDesoneracaoIcms;
import com.touchcomp.basementor.model.vo.NFCeItem;
import com.touchcomp.basementor.model.vo.NFCeItemCbs;
import com.touchcomp.basementor.model.vo.NFCeItemCofins;
import com.touchcomp.basementor.model.vo.NFCeItemICMS;
import com.touchcomp.basementor.model.vo.NFCeItemIbs;
import com.touchcomp.basementor.model.vo.NFCeItemIpi;
import com.touchcomp.basementor.model.vo.NFCeItemPis;
import com.touchcomp.basementor.model.vo.NaturezaReceitaPisCofins;
import com.touchcomp.basementor.model.vo.Ncm;
import com.touchcomp.basementor.model.vo.Produto;
import com.touchcomp.basementor.model.vo.Representante;
import com.touchcomp.basementor.model.vo.UnidadeMedida;

import contato.controller.type.ContatoBeforeEdit;
import contato.interfaces.ContatoControllerSubResourceInterface;
import contato.swing.ContatoCheckBox;
import contato.swing.ContatoComboBox;
import contato.swing.ContatoDoubleTextField;
import contato.swing.ContatoRadioButton;
import contato.swing.ContatoTextField;
import java.awt.event.ItemListener;
import mentor.gui.components.swing.IdentificadorTextField;
import mentor.gui.components.swing.entityfinder.EntityChangedListener;
import mentor.gui.components.swing.entityfinder.SearchEntityFrame;
import mentor.gui.components.swing.entityfinder.especificos.gradecor.GradeCorSearchFrame;
import mentor.gui.components.swing.entityfinder.especificos.lotefabricacao.SearchLoteFabricacaoFrame;
import mentor.gui.components.swing.entityfinder.especificos.produto.ProdutoSearchFrame;
import mentor.gui.components.swing.mentorcombobox.MentorComboBox;
import mentor.gui.frame.BasePanel;
import mentor.gui.frame.fiscal.cbsibs.CbsIbsPanelFrame;
import mentor.gui.frame.fiscal.cbsibs.cbs.CbsItemNFCeAdapter;
import mentor.gui.frame.fiscal.cbsibs.ibs.IbsItemNFCeAdapter;

import mentorcore.dao.CoreBaseDAO;
import mentorcore.dao.CoreDAOFactory;

/**
 * Swing item editor for one NFCe line: the screen fields are copied into a new NFCeItem on save,
 * and the cached ICMS, IPI, PIS and COFINS children are reused across saves until clearScreen
 * drops them.
 */
public class ItemNfceFrame extends BasePanel implements ContatoControllerSubResourceInterface, EntityChangedListener, ItemListener, ContatoBeforeEdit {

    /**
     * Kept between calls so that repeated saves of the same screen write into the same ICMS child
     * instead of creating a new one each time; null means the next save creates a fresh one.
     */
    private NFCeItemICMS nFCeItemICMS;
    private NFCeItemIpi nFCeItemIpi;
    private NFCeItemPis nFCeItemPis;
    private NFCeItemCofins nFCeItemCofins;
    private ContatoCheckBox chkMovimentaEstoqueFisico;
    protected ContatoComboBox cmbModeloFiscal;
    private MentorComboBox cmbUnidadeMedidaTributario;
    private CbsIbsPanelFrame pnlCbsIbsPanelFrame;
    private SearchEntityFrame pnlCentroEstoque;
    private SearchEntityFrame pnlCestItem;
    private SearchEntityFrame pnlCfop;
    private SearchEntityFrame pnlClasseEnquadramentoIpi;
    private GradeCorSearchFrame pnlGradeCor;
    private SearchEntityFrame pnlIncidenciaCofins;
    private SearchEntityFrame pnlIncidenciaIcms;
    private SearchEntityFrame pnlIncidenciaIpi;
    private SearchEntityFrame pnlIncidenciaPis;
    private SearchLoteFabricacaoFrame pnlLoteFabricacao;
    private SearchEntityFrame pnlModalidadeIcms;
    private SearchEntityFrame pnlMotivoDesoneracaoIcms;
    private SearchEntityFrame pnlNaturezaReceitaCofins;
    private SearchEntityFrame pnlNaturezaReceitaPis;
    private SearchEntityFrame pnlNcmItem;
    private ProdutoSearchFrame pnlProduto;
    private SearchEntityFrame pnlRepresentante;
    private ContatoRadioButton rdbDescontoPercentual;
    private ContatoRadioButton rdbDescontoValor;
    private ContatoRadioButton rdbDespesaAcessoriaPercentual;
    private ContatoRadioButton rdbDespesaAcessoriaValor;
    private ContatoRadioButton rdbFretePercentual;
    private ContatoRadioButton rdbFreteValor;
    private ContatoRadioButton rdbSeguroPercentual;
    private ContatoRadioButton rdbSeguroValor;
    private ContatoDoubleTextField txtCofinsAliquota;
    private ContatoDoubleTextField txtCofinsAliquotaQuantidade;
    private ContatoDoubleTextField txtCofinsBaseCalculo;
    private ContatoDoubleTextField txtCofinsQuantidadeVendida;
    private ContatoDoubleTextField txtCofinsValor;
    private ContatoDoubleTextField txtDescontoPercentual;
    private ContatoDoubleTextField txtDescontoValor;
    private ContatoDoubleTextField txtDespesaAcessoriaPercentual;
    private ContatoDoubleTextField txtDespesaAcessoriaValor;
    private ContatoDoubleTextField txtFatorConversao;
    private ContatoDoubleTextField txtFretePercentual;
    private ContatoDoubleTextField txtFreteValor;
    private ContatoDoubleTextField txtFundoCombatePobrezaAliquota;
    private ContatoDoubleTextField txtFundoCombatePobrezaBaseCalculo;
    private ContatoDoubleTextField txtFundoCombatePobrezaValor;
    private ContatoDoubleTextField txtIcmsAliquota;
    private ContatoDoubleTextField txtIcmsAliquotaSimples;
    private ContatoDoubleTextField txtIcmsBaseCalculo;
    private ContatoDoubleTextField txtIcmsDesonerado;
    private ContatoDoubleTextField txtIcmsDiferimento;
    private ContatoDoubleTextField txtIcmsIsento;
    private ContatoDoubleTextField txtIcmsNaoTrib;
    private ContatoDoubleTextField txtIcmsOperacao;
    private ContatoDoubleTextField txtIcmsOutros;
    private ContatoDoubleTextField txtIcmsPercentualDiferimento;
    private ContatoDoubleTextField txtIcmsPercentualReducaoBaseCalculo;
    private ContatoDoubleTextField txtIcmsSimples;
    private ContatoDoubleTextField txtIcmsStAliquota;
    private ContatoDoubleTextField txtIcmsStBaseCalculo;
    private ContatoDoubleTextField txtIcmsStValor;
    private ContatoDoubleTextField txtIcmsTributado;
    private ContatoDoubleTextField txtIcmsValor;
    private IdentificadorTextField txtIdentificador;
    private ContatoTextField txtInformacaoAdicionalItem;
    private ContatoDoubleTextField txtIpiAliquota;
    private ContatoDoubleTextField txtIpiComercio;
    private ContatoDoubleTextField txtIpiIndustria;
    private ContatoDoubleTextField txtIpiIsento;
    private ContatoDoubleTextField txtIpiObservacao;
    private ContatoDoubleTextField txtIpiOutros;
    private ContatoDoubleTextField txtIpiQuantidadeVendida;
    private ContatoDoubleTextField txtIpiTributado;
    private ContatoDoubleTextField txtPercDescontoPromo;
    private ContatoDoubleTextField txtPercentualComissao;
    private ContatoDoubleTextField txtPercentualDesconto;

    /**
     * Builds a new NFCeItem from the screen on every call and stores it in currentObject. The tax
     * children for ICMS, IPI, PIS and COFINS come from the cached fields, but CBS and IBS are
     * always new instances.
     */
    @Override
    public void screenToCurrentObject() {
        NFCeItem vo = new NFCeItem();
        vo.setIdentificador(txtIdentificador.getLong());
        vo.setProduto((Produto) pnlProduto.getCurrentObject());
        vo.setGradeCor((GradeCor) pnlGradeCor.getCurrentObject());
        vo.setLoteFabricacao(pnlLoteFabricacao.getLoteFabricacao());
        vo.setCentroEstoque((CentroEstoque) pnlCentroEstoque.getCurrentObject());
        vo.setModeloFiscal((ModeloFiscal) cmbModeloFiscal.getSelectedItem());
        vo.setValorUnitarioComercial(txtValorUnitario.getDouble());
        vo.setValorUnitarioTributario(txtValorUnitarioTributario.getDouble());
        vo.setValorTotal(txtValorTotal.getDouble());
        vo.setValorTotalBruto(txtValorTotalBruto.getDouble());
        vo.setQuantidadeComercial(txtQuantidade.getDouble());
        vo.setQuantidadeTributaria(txtQuantidadeTributaria.getDouble());
        vo.setInfAdicionalProd(txtInformacaoAdicionalItem.getText());
        vo.setCfop((Cfop) pnlCfop.getCurrentObject());
        vo.setMovimentacaoFisica(chkMovimentaEstoqueFisico.isSelectedFlag());
        // The flag is 1 for percentage and 0 for a fixed value. If neither radio button is
        // selected, the setter is not called and the flag keeps the default of the new NFCeItem.
        // The same rule applies to discount, insurance and accessory expenses below.
        if (rdbFretePercentual.isSelected()) {
            vo.setPercValorFrete((short) 1);
        } else if (rdbFreteValor.isSelected()) {
            vo.setPercValorFrete((short) 0);
        }
        // Both the percentage and the value are stored whatever the radio choice, so the flag
        // alone says which of the two was entered.
        vo.setPercentualFreteInf(txtFretePercentual.getDouble());
        vo.setValorFreteInf(txtFreteValor.getDouble());
        if (rdbDescontoPercentual.isSelected()) {
            vo.setPercValorDesconto((short) 1);
        } else if (rdbDescontoValor.isSelected()) {
            vo.setPercValorDesconto((short) 0);
        }
        vo.setPercentualDescontoInf(txtDescontoPercentual.getDouble());
        vo.setValorDescontoInf(txtDescontoValor.getDouble());
        if (rdbSeguroPercentual.isSelected()) {
            vo.setPercValorSeguro((short) 1);
        } else if (rdbSeguroValor.isSelected()) {
            vo.setPercValorSeguro((short) 0);
        }
        vo.setPercentualSeguroInf(txtSeguroPercentual.getDouble());
        vo.setValorSeguroInf(txtSeguroValor.getDouble());
        if (rdbDespesaAcessoriaPercentual.isSelected()) {
            vo.setPercValorDespAcess((short) 1);
        } else if (rdbDespesaAcessoriaValor.isSelected()) {
            vo.setPercValorDespAcess((short) 0);
        }
        vo.setPercentualDespAcessInf(txtDespesaAcessoriaPercentual.getDouble());
        vo.setValorDespesasAcessoriasInf(txtDespesaAcessoriaValor.getDouble());
        // These are the computed totals, kept apart from the "Inf" fields above, which hold what
        // the user typed.
        vo.setValorDescontoPromocional(txtVlrDescontoPromo.getDouble());
        vo.setPercentualDescontoPromocional(txtPercDescontoPromo.getDouble());
        vo.setPercentualFrete(txtPercentualFrete.getDouble());
        vo.setValorFrete(txtValorFrete.getDouble());
        vo.setPercentualDesconto(txtPercentualDesconto.getDouble());
        vo.setValorDesconto(txtValorDesconto.getDouble());
        vo.setPercentualSeguro(txtPercentualSeguro.getDouble());
        vo.setValorSeguro(txtValorSeguro.getDouble());
        vo.setPercentualDespAcess(txtPercentualDespesaAcessoria.getDouble());
        vo.setValorDespesasAcessorias(txtValorDespesaAcessoria.getDouble());
        vo.setPercentualComissao(txtPercentualComissao.getDouble());
        vo.setPercTributosPrevistos(txtPercentualTributos.getDouble());
        vo.setValorTotalTributos(txtValorTributos.getDouble());
        vo.setValorPartida(txtValorPartida.getDouble());
        // A null cache means the screen was cleared or nothing has been saved yet, so a new ICMS
        // child is created. After that the instance survives until clearScreen.
        if (nFCeItemICMS == null) {
            nFCeItemICMS = new NFCeItemICMS();
        }
        vo.setIcms(nFCeItemICMS);
        vo.getIcms().setIncidenciaIcms((IncidenciaIcms) pnlIncidenciaIcms.getCurrentObject());
        vo.getIcms().setModalidadeIcms((ModalidadeIcms) pnlModalidadeIcms.getCurrentObject());
        vo.getIcms().setValorBcCalculoIcms(txtIcmsBaseCalculo.getDouble());
        vo.getIcms().setAliquotaIcms(txtIcmsAliquota.getDouble());
        vo.getIcms().setPercRedBCIcms(txtIcmsPercentualReducaoBaseCalculo.getDouble());
        vo.getIcms().setValorIcmsTributado(txtIcmsTributado.getDouble());
        vo.getIcms().setValorIcmsOutros(txtIcmsOutros.getDouble());
        vo.getIcms().setValorIcmsIsento(txtIcmsIsento.getDouble());
        vo.getIcms().setVrNaoTribIcms(txtIcmsNaoTrib.getDouble());
        vo.getIcms().setValorIcmsDesonerado(txtIcmsDesonerado.getDouble());
        vo.getIcms().setValorIcms(txtIcmsValor.getDouble());
        vo.getIcms().setAliquotaIcmsSimples(txtIcmsAliquotaSimples.getDouble());
        // The Simples value is set here and again after the deferral fields. Both calls read the
        // same field, so the second one leaves the result unchanged.
        vo.getIcms().setValorIcmsSimples(txtIcmsSimples.getDouble());
        vo.getIcms().setValoricmsOperacao(txtIcmsOperacao.getDouble());
        vo.getIcms().setPercDiferimento(txtIcmsPercentualDiferimento.getDouble());
        vo.getIcms().setValorIcmsDiferimento(txtIcmsDiferimento.getDouble());
        // Same Simples value as set above; removing either call alone does not change the result.
        vo.getIcms().setValorIcmsSimples(txtIcmsSimples.getDouble());
        vo.getIcms().setMotivoDesoneracaoIcms((MotivoDesoneracaoIcms) pnlMotivoDesoneracaoIcms.getCurrentObject());
        vo.getIcms().setValorBcCalculoIcmsFundoCombPobreza(txtFundoCombatePobrezaBaseCalculo.getDouble());
        vo.getIcms().setAliquotaIcmsFundoCombPobreza(txtFundoCombatePobrezaAliquota.getDouble());
        vo.getIcms().setValorIcmsFundoCombPobreza(txtFundoCombatePobrezaValor.getDouble());
        vo.getIcms().setValorBcCalculoIcmsStRetido(txtIcmsStBaseCalculo.getDouble());
        vo.getIcms().setAliquotaIcmsSTRetido(txtIcmsStAliquota.getDouble());
        vo.getIcms().setValorIcmsStRetido(txtIcmsStValor.getDouble());
        // IPI follows the same rule as ICMS: the cached child is reused when present and created
        // only when the cache is null.
        if (nFCeItemIpi == null) {
            nFCeItemIpi = new NFCeItemIpi();
        }
        vo.setIpi(nFCeItemIpi);
        vo.getIpi().setIncidenciaIpi((IncidenciaIpi) pnlIncidenciaIpi.getCurrentObject());
        vo.getIpi().setClasseEnqIpi((ClasseEnquadramentoIPI) pnlClasseEnquadramentoIpi.getCurrentObject());
        vo.getIpi().setAliquota(txtIpiAliquota.getDouble());
        vo.getIpi().setValorIpiTributado(txtIpiTributado.getDouble());
        vo.getIpi().setValorIpiIsento(txtIpiIsento.getDouble());
        vo.getIpi().setValorIpiOutros(txtIpiOutros.getDouble());
        vo.getIpi().setValorIpiIndustria(txtIpiIndustria.getDouble());
        vo.getIpi().setValorIpiObservacao(txtIpiObservacao.getDouble());
        vo.getIpi().setValorIpiComercio(txtIpiComercio.getDouble());
        vo.getIpi().setQuantidadeVendida(txtIpiQuantidadeVendida.getDouble());
        // PIS and COFINS each keep their own child and their own incidence and revenue-nature
        // panels, even though both use IncidenciaPisCofins.
        if (nFCeItemPis == null) {
            nFCeItemPis = new NFCeItemPis();
        }
        vo.setPis(nFCeItemPis);
        vo.getPis().setIncidenciaPisCofins((IncidenciaPisCofins) pnlIncidenciaPis.getCurrentObject());
        vo.getPis().setValorBaseCalculo(txtPisBaseCalculo.getDouble());
        vo.getPis().setAliquota(txtPisAliquota.getDouble());
        vo.getPis().setValor(txtPisValor.getDouble());
        vo.getPis().setAliquotaQuantidade(txtPisAliquotaQuantidade.getDouble());
        vo.getPis().setQuantidadeVendida(txtPisQuantidadeVendida.getDouble());
        vo.getPis().setNatReceitaPisCofins((NaturezaReceitaPisCofins) pnlNaturezaReceitaPis.getCurrentObject());
        if (nFCeItemCofins == null) {
            nFCeItemCofins = new NFCeItemCofins();
        }
        vo.setCofins(nFCeItemCofins);
        vo.getCofins().setIncidenciaPisCofins((IncidenciaPisCofins) pnlIncidenciaCofins.getCurrentObject());
        vo.getCofins().setValorBaseCalculo(txtCofinsBaseCalculo.getDouble());
        vo.getCofins().setAliquota(txtCofinsAliquota.getDouble());
        vo.getCofins().setValor(txtCofinsValor.getDouble());
        vo.getCofins().setAliquotaQuantidade(txtCofinsAliquotaQuantidade.getDouble());
        vo.getCofins().setQuantidadeVendida(txtCofinsQuantidadeVendida.getDouble());
        vo.getCofins().setNatReceitaPisCofins((NaturezaReceitaPisCofins) pnlNaturezaReceitaCofins.getCurrentObject());
        // The tributary unit price and quantity, and then the commercial price and quantity, were
        // set earlier in this method. These calls overwrite them, so the fields read here are the
        // ones that end up in the item; the commercial pair comes from different text fields than
        // before.
        vo.setFatorConversao(txtFatorConversao.getDouble());
        vo.setUnidadeMedidaTrib((UnidadeMedida) cmbUnidadeMedidaTributario.getSelectedItem());
        vo.setValorUnitarioTributario(txtValorUnitarioTributario.getDouble());
        vo.setQuantidadeTributaria(txtQuantidadeTributaria.getDouble());
        vo.setValorUnitarioComercial(txtValorUnitarioComercial.getDouble());
        vo.setQuantidadeComercial(txtQuantidadeComercial.getDouble());
        // The "Rat" fields are the apportioned share of freight, discount, insurance and accessory
        // expenses. They are kept separate from the typed and computed ones above.
        vo.setPercentualFreteRat(txtRatPercentualFrete.getDouble());
        vo.setValorFreteRat(txtRatValorFrete.getDouble());
        vo.setPercentualDescontoRat(txtRatPercentualDesconto.getDouble());
        vo.setValorDescontoRat(txtRatValorDesconto.getDouble());
        vo.setPercentualSeguroRat(txtRatPercentualSeguro.getDouble());
        vo.setValorSeguroRat(txtRatValorSeguro.getDouble());
        vo.setPercentualDespAcessRat(txtRatPercentualDespesaAcessoria.getDouble());
        vo.setValorDespesasAcessoriasRat(txtRatValorDespesaAcessoria.getDouble());
        vo.setRepresentante((Representante) pnlRepresentante.getCurrentObject());
        vo.setCest((Cest) pnlCestItem.getCurrentObject());
        vo.setNcm((Ncm) pnlNcmItem.getCurrentObject());
        vo.setSerialForSinc(txtSerialForSinc.getText());
        // CBS and IBS always get new objects. The panel fills them through the adapters, so
        // nothing from a previous save carries over for these two taxes.
        vo.setCbs(new NFCeItemCbs());
        pnlCbsIbsPanelFrame.getImpostoCBS(new CbsItemNFCeAdapter(vo.getCbs()));
        vo.setIbs(new NFCeItemIbs());
        pnlCbsIbsPanelFrame.getImpostoIBS(new IbsItemNFCeAdapter(vo.getIbs()));
        // The item is published only after every child has been filled. Anything that reads
        // currentObject sees the complete item.
        currentObject = vo;
    }

    /**
     * Persistence for this screen goes through the NFCe item DAO from the shared factory.
     */
    @Override
    public CoreBaseDAO getDAO() {
        return CoreDAOFactory.getInstance().getDAONFCeItem();
    }

    /**
     * When the screen opens, focus goes to the product code field so the user can start by typing
     * a product.
     */
    @Override
    public void getFirstFocus() {
        pnlProduto.getTxtIdentificadorCodigo().requestFocus();
    }

    /**
     * Besides the base clearing, this drops the cached tax children so the next save starts from
     * new objects. If they were kept, a new item would share the ICMS, IPI, PIS and COFINS
     * instances of the previous one.
     */
    @Override
    public void clearScreen() {
        super.clearScreen();
        this.nFCeItemICMS = null;
        this.nFCeItemIpi = null;
        this.nFCeItemPis = null;
        this.nFCeItemCofins = null;
        // Reloads the screen's lists after the clear. It runs last so that it works on an already
        // emptied screen.
        carregarItens();
    }
}
