package mentor.gui.frame.suprimentos.ordemcompra;
import com.touchcomp.basementor.model.vo.CategoriaSt;
import com.touchcomp.basementor.model.vo.CentroCusto;
import com.touchcomp.basementor.model.vo.Cfop;
import com.touchcomp.basementor.model.vo.CotacaoMoeda;
import com.touchcomp.basementor.model.vo.Equipamento;
import com.touchcomp.basementor.model.vo.ItemOrdemCompra;
import com.touchcomp.basementor.model.vo.ItemOrdemCompraLivroFiscal;
import com.touchcomp.basementor.model.vo.ItemUnidadeMedida;
import com.touchcomp.basementor.model.vo.Marca;
import com.touchcomp.basementor.model.vo.ModalidadeIcmsSt;
import com.touchcomp.basementor.model.vo.ModeloFiscal;
import com.touchcomp.basementor.model.vo.Moeda;
import com.touchcomp.basementor.model.vo.NaturezaOperacao;
import com.touchcomp.basementor.model.vo.NaturezaRequisicao;
import com.touchcomp.basementor.model.vo.PlanoConta;
import com.touchcomp.basementor.model.vo.PlanoContaGerencial;
import com.touchcomp.basementor.model.vo.Produto;
import com.touchcomp.basementor.model.vo.ProjetoPCP;
import com.touchcomp.basementor.model.vo.UnidadeFederativa;

import contato.controller.type.ContatoAfterDelete;
import contato.controller.type.ContatoBeforeConfirm;
import contato.controller.type.ContatoBeforeEdit;
import contato.interfaces.ContatoControllerSubResourceInterface;
import contato.swing.ContatoCheckBox;
import contato.swing.ContatoComboBox;
import contato.swing.ContatoDateTextField;
import contato.swing.ContatoDoubleTextField;
import contato.swing.ContatoIntegerTextField;
import contato.swing.ContatoLongTextField;
import contato.swing.ContatoRadioButton;
import contato.swing.ContatoTable;
import contato.swing.ContatoTextComponent;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.awt.event.ItemListener;
import java.sql.Timestamp;
import javax.swing.event.ListSelectionListener;
import mentor.gui.components.swing.IdentificadorTextField;
import mentor.gui.components.swing.entityfinder.EntityChangedListener;
import mentor.gui.components.swing.entityfinder.SearchEntityFrame;
import mentor.gui.components.swing.entityfinder.especificos.centrocusto.CentroCustoSearchFrame;
import mentor.gui.components.swing.entityfinder.especificos.planocontagerencial.PlanoContaGerencialSearchFrame;
import mentor.gui.components.swing.entityfinder.especificos.produto.ProdutoSearchFrame;
import mentor.gui.components.swing.mentorcombobox.MentorComboBox;
import mentor.gui.frame.BasePanel;

/**
 * Sub-resource panel for editing one purchase order item (ItemOrdemCompra) and its tax book
 * record. It takes part in the Contato controller lifecycle through the before-confirm,
 * before-edit and after-delete hooks, and listens for entity, focus, selection and item changes on
 * its fields.
 */
public class ItemOrdemCompraFrame extends BasePanel implements ActionListener,
		EntityChangedListener, FocusListener, ListSelectionListener,
		ItemListener, ContatoControllerSubResourceInterface,
		ContatoBeforeConfirm, ContatoAfterDelete, ContatoBeforeEdit {

	/**
	 * Carried from the loaded item and written back unchanged in getScreenToCurrentItem. The
	 * screen never edits this value, so the item keeps the timestamp it was loaded with.
	 */
	private Timestamp dataAtualizacao;
	/**
	 * Id of the item's existing tax book record. getScreenToCurrentItem builds a new
	 * ItemOrdemCompraLivroFiscal on every call and copies this id onto it, so a saved item stays
	 * tied to the same record. When it is null, the record is treated as new.
	 */
	private Long idenficadorLf;

	private IdentificadorTextField txtIdentificador;
	private ContatoTable tblGradesItemOrdemCompra;

	/**
	 * Copies every field on the screen into the current item and returns it. If no item is loaded
	 * yet, a new one is created first. The method returns the same instance each time, so calling
	 * it again overwrites the earlier values instead of making a copy.
	 */
	private ItemOrdemCompra getScreenToCurrentItem() {
		if (currentObject == null) {
			currentObject = new ItemOrdemCompra();
		}
		ItemOrdemCompra vo = (ItemOrdemCompra) currentObject;
		// The identifier is copied only when it is positive. A blank or zero field leaves the
		// item's existing id as it was, so a new item keeps a null id and an edited one keeps its
		// own.
		if (txtIdentificador.getLong() != null && txtIdentificador.getLong() > 0) {
			vo.setIdentificador(txtIdentificador.getLong());
		}
		vo.setNaturezaOperacao((NaturezaOperacao) cmbNaturezaOperacao.getSelectedItem());
		// The product must be set before the unit of measure block below, because the fallback
		// reads vo.getProduto().
		vo.setProduto((Produto) entityProduto.getCurrentObject());
		// The item is passed in so each grade row built from the table can refer back to this
		// item.
		vo.setGradeItemOrdemCompra(getGradesProduto(tblGradesItemOrdemCompra.getObjects(), vo));
		vo.setValorUnitario(txtValorUnitario.getDouble());
		vo.setModeloFiscal((ModeloFiscal) cmbModeloFiscal.getSelectedItem());
		// A unit chosen in the combo supplies both the unit and its conversion factor. If none is
		// chosen, the product's own unit is used with a factor of 1.0, so quantities are taken as
		// they stand. If neither a unit nor a product is present, the item's previous unit and
		// factor stay unchanged.
		ItemUnidadeMedida itemUnidadeMedida = (ItemUnidadeMedida) cmbUnidadeMedida.getSelectedItem();
		if (itemUnidadeMedida != null) {
			vo.setUnidadeMedida(itemUnidadeMedida.getUnidadeMedida());
			vo.setFatorConversao(itemUnidadeMedida.getFatorConversao());
		} else if (vo.getProduto() != null) {
			vo.setUnidadeMedida(vo.getProduto().getUnidadeMedida());
			vo.setFatorConversao(1.0);
		}
		vo.setObservacoes(txtObservacoes.getText());
		vo.setValorUnitario(txtValorUnitario.getDouble());
		vo.setVrServico(txtValorServico.getDouble());
		vo.setVrProduto(txtValorProduto.getDouble());
		vo.setMarca((Marca) cmbMarcaProduto.getSelectedItem());
		vo.setPlanoContaDeb((PlanoConta) entityContaDebito.getCurrentObject());
		vo.setPlanoContaGerencial((PlanoContaGerencial) entityPlanoContaGerencial.getCurrentObject());

		vo.setValorDesconto(txtValorDesconto.getDouble());
		vo.setValorAgregado(txtValorAgregado.getDouble());
		vo.setValorFrete(txtValorFrete.getDouble());
		vo.setVrSeguro(txtValorSeguro.getDouble());
		vo.setValorDespAcessoria(txtValorDespAcessorias.getDouble());

		// This writes back the timestamp held in the field, not the current time.
		vo.setDataAtualizacao(dataAtualizacao);
		vo.setQuantidadeTotal(txtQuantidadeTotal.getDouble());
		vo.setNaoCalcularIcms(chkNaoCalcularIcms.isSelectedFlag());
		vo.setNaoCalcularPisCofins(chkNaoCalcularPisCofins.isSelectedFlag());
		vo.setNaoCalcularIpi(chkNaoCalcularIpi.isSelectedFlag());

		// The tax book record is rebuilt from scratch on every call. Any value not set below keeps
		// the object's default, so fields this screen does not show are not carried over from the
		// stored record.
		ItemOrdemCompraLivroFiscal itemOrdemCompraLivroFiscal = new ItemOrdemCompraLivroFiscal();
		itemOrdemCompraLivroFiscal.setIdentificador(idenficadorLf);
		itemOrdemCompraLivroFiscal.setCfop((Cfop) entityCFOP.getCurrentObject());
		// The screen has no input for the assessment period index, customs expenses, import tax or
		// IOF, so these are always stored as 0.0.
		itemOrdemCompraLivroFiscal.setIndPeriodoApuracao(0.0);
		itemOrdemCompraLivroFiscal.setValorTotal(txtValorTotal.getDouble());
		itemOrdemCompraLivroFiscal.setVrDespAduaneira(0.0);

		//ISS
		itemOrdemCompraLivroFiscal.setAliquotaIss(txtAliquotaISS.getDouble());
		itemOrdemCompraLivroFiscal.setVrIss(txtValorISS.getDouble());

		//COFINS
		itemOrdemCompraLivroFiscal.setAliquotaCofins(txtAliquotaCOFINS.getDouble());
		itemOrdemCompraLivroFiscal.setVrCofins(txtValorCOFINS.getDouble());
		itemOrdemCompraLivroFiscal.setVrBCCofins(txtBaseCalculoCOFINS.getDouble());

		//COFINS ST
		itemOrdemCompraLivroFiscal.setAliquotaCofinsSt(txtAliquotaCOFINSST.getDouble());
		itemOrdemCompraLivroFiscal.setVrBCCofinsSt(txtBaseCalculoCOFINSST.getDouble());
		itemOrdemCompraLivroFiscal.setVrCofinsSt(txtValorCOFINSST.getDouble());

		//PIS
		itemOrdemCompraLivroFiscal.setAliquotaPis(txtAliquotaPis.getDouble());
		itemOrdemCompraLivroFiscal.setVrPis(txtValorPIS.getDouble());
		itemOrdemCompraLivroFiscal.setVrBCPis(txtBaseCalculoPIS.getDouble());

		//PIS ST
		itemOrdemCompraLivroFiscal.setAliquotaPisSt(txtAliquotaPisST.getDouble());
		itemOrdemCompraLivroFiscal.setVrPisSt(txtValorPISST.getDouble());
		itemOrdemCompraLivroFiscal.setVrBCPisSt(txtBaseCalculoPISST.getDouble());

		//IRRF
		itemOrdemCompraLivroFiscal.setAliquotaIrrf(txtAliquotaIRRF.getDouble());
		itemOrdemCompraLivroFiscal.setVrIrrf(txtValorIRRF.getDouble());
		itemOrdemCompraLivroFiscal.setPercRedIrrf(txtPercRedIRRF.getDouble());

		//INSS
		itemOrdemCompraLivroFiscal.setVrInss(txtValorINSS.getDouble());
		itemOrdemCompraLivroFiscal.setAliquotaInss(txtAliquotaINSS.getDouble());
		itemOrdemCompraLivroFiscal.setPercRedBcInss(txtPercRedInss.getDouble());

		//SEST SENAT
		itemOrdemCompraLivroFiscal.setAliquotaSestSenat(txtAliquotaSestSenat.getDouble());
		itemOrdemCompraLivroFiscal.setPercRedSestSenat(txtPercentualSestSenat.getDouble());
		itemOrdemCompraLivroFiscal.setValorSestSenat(txtValorSestSenat.getDouble());

		//CONT SOCIAL
		itemOrdemCompraLivroFiscal.setVrContSoc(txtValorContSoc.getDouble());
		itemOrdemCompraLivroFiscal.setAliquotaContSoc(txtAliquotaContSoc.getDouble());
		itemOrdemCompraLivroFiscal.setPercRedContSoc(txtPercentualReducaoContSoc.getDouble());

		//Lei 10833
		itemOrdemCompraLivroFiscal.setAliquotaLei10833(txtAliquotaLei10833.getDouble());
		itemOrdemCompraLivroFiscal.setVrLei10833(txtValorLei10833.getDouble());
		itemOrdemCompraLivroFiscal.setPercRedLei10833(txtPercentualReducaoLei10833.getDouble());

		//Funrural
		itemOrdemCompraLivroFiscal.setPercRedFunrural(txtPercentualReducaoFunrural.getDouble());
		itemOrdemCompraLivroFiscal.setAliquotaFunrural(txtAliquotaFunrural.getDouble());
		itemOrdemCompraLivroFiscal.setVrFunrural(txtValorFunrural.getDouble());

		//Outros
		itemOrdemCompraLivroFiscal.setAliquotaOutros(txtAliquotaOutro.getDouble());
		itemOrdemCompraLivroFiscal.setPercRedOutros(txtPercentualReducaoOutros.getDouble());
		itemOrdemCompraLivroFiscal.setVrOutros(txtValorOutro.getDouble());

		//ICMS
		itemOrdemCompraLivroFiscal.setAliquotaIcms(txtAliquotaICMS.getDouble());
		itemOrdemCompraLivroFiscal.setVrDifAliquota(txtDifAliquotaICMS.getDouble());
		itemOrdemCompraLivroFiscal.setVrIcms(txtValorICMS.getDouble());
		itemOrdemCompraLivroFiscal.setVrIcmsIsento(txtValorICMSIsento.getDouble());
		itemOrdemCompraLivroFiscal.setVrIcmsOutros(txtValorICMSOutros.getDouble());
		itemOrdemCompraLivroFiscal.setVrIcmsSemAprov(txtValorICMSSemAprov.getDouble());
		itemOrdemCompraLivroFiscal.setVrIcmsTributado(txtValorICMSTributado.getDouble());
		itemOrdemCompraLivroFiscal.setVrBcCalculoIcms(txtBaseCalculoICMS.getDouble());
		itemOrdemCompraLivroFiscal.setPercReducaoBCIcms(txtPercRedBCICMS.getDouble());
		itemOrdemCompraLivroFiscal.setVrIcmsDispensado(txtValorICMSDispensado.getDouble());
		itemOrdemCompraLivroFiscal.setValorIcmsSimples(txtValorICMSSimples.getDouble());
		itemOrdemCompraLivroFiscal.setAliquotaIcmsSimples(txtAliquotaICMSSimples.getDouble());

		//ICMS ST
		itemOrdemCompraLivroFiscal.setVrBcCalculoIcmsSt(txtBaseCalculoICMSST.getDouble());
		itemOrdemCompraLivroFiscal.setVrIcmsSt(txtValorICMSST.getDouble());
		itemOrdemCompraLivroFiscal.setIndiceAlteracaoIcmsST(txtIndiceAlteracaoICMSST.getDouble());
		itemOrdemCompraLivroFiscal.setDescontoPadraoIcmsST(txtDescPadraoICMSST.getDouble());
		itemOrdemCompraLivroFiscal.setAliquotaIcmsST(txtAliquotaICMSST.getDouble());
		itemOrdemCompraLivroFiscal.setVrIcmsSt(txtValorICMSST.getDouble());
		itemOrdemCompraLivroFiscal.setModalidadeIcmsSt((ModalidadeIcmsSt) cmbModalidadeBCIcmsSt.getSelectedItem());
		itemOrdemCompraLivroFiscal.setUfIcmsSt((UnidadeFederativa) cmbUfSubstituto.getSelectedItem());
		itemOrdemCompraLivroFiscal.setCategoriaSt((CategoriaSt) cmbCategoriaIcmsSt.getSelectedItem());
		itemOrdemCompraLivroFiscal.setFreteST(chkFreteIcmsST.isSelectedFlag());
		itemOrdemCompraLivroFiscal.setCalcularIcmsST(chkCalcularIcmsST.isSelectedFlag());

		// This flag controls whether the ST cost below is added to the order total. The cost value
		// and its calculation base are copied even when the flag is off.
		itemOrdemCompraLivroFiscal.setValorStCustoCompTotOC(chcValorStCustoCompoeTotalNota.isSelectedFlag());
		itemOrdemCompraLivroFiscal.setVrCustoICMSST(txtValorCustoICMSST.getDouble());
		itemOrdemCompraLivroFiscal.setVrBCCustoICMSST(txtBCCustoICMSST.getDouble());

		//IPI
		itemOrdemCompraLivroFiscal.setAliquotaIpi(txtAliquotaIPI.getDouble());
		itemOrdemCompraLivroFiscal.setVrIpiComercio(txtValorIpiComercio.getDouble());
		itemOrdemCompraLivroFiscal.setVrIpiIndustria(txtValorIpiIndustria.getDouble());
		itemOrdemCompraLivroFiscal.setVrIpiIsento(txtValorIPIIsento.getDouble());
		itemOrdemCompraLivroFiscal.setVrIpiObservacao(txtValorIpiObservacao.getDouble());
		itemOrdemCompraLivroFiscal.setVrIpiOutros(txtValorIpiOutros.getDouble());
		itemOrdemCompraLivroFiscal.setVrIpiTributado(txtValorIpiTributado.getDouble());

		// These fields always start at zero for order items and are not edited here.
		itemOrdemCompraLivroFiscal.setVrImpostoImportacao(0.0);
		itemOrdemCompraLivroFiscal.setVrIof(0.0);

		// The item now holds this new tax book instance, which replaces whatever instance it had
		// before.
		vo.setItemOrdemCompraLF(itemOrdemCompraLivroFiscal);

		vo.setAtivo((Equipamento) pnlAtivo.getCurrentObject());
		vo.setCentroCustoReq((CentroCusto) entityCentroCusto.getCurrentObject());
		vo.setGerarReqLancarNota(chkGerarRequisicaoLancarNota.isSelectedFlag());
		vo.setNaturezaRequisicao((NaturezaRequisicao) cmbNaturezaRequisicao.getSelectedItem());

		// The cost is written only when the field has a value. An empty field keeps the item's
		// previous cost instead of clearing it.
		if (txtValorCusto.getDouble() != null) {
		vo.setValorCusto(txtValorCusto.getDouble());
		}
		vo.setPrazoEntrega(txtPrazoEntrega.getLong());
		vo.setFreteItem(chcInformarFrete.isSelectedFlag());
		vo.setDespAcessItem(chcInformarDespesas.isSelectedFlag());
		vo.setDescontoItem(chcInformarDesconto.isSelectedFlag());
		vo.setSeguroItem(chcInformarSeguro.isSelectedFlag());
		// The type codes for discount, freight, insurance and accessory expenses all follow the
		// same rule: 0 when the "percentage" radio is selected, and 1 otherwise. Any state where
		// the percentage radio is not selected counts as 1.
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

		// All four percentages are copied no matter which type is chosen above. Code that reads
		// them should check the matching type code first.
		vo.setPercDesconto(txtPercDesconto.getDouble());
		vo.setPercDespesaAcessoria(txtPercDespAcessorias.getDouble());
		vo.setPercFrete(txtPercFrete.getDouble());
		vo.setPercSeguro(txtPercSeguro.getDouble());
		vo.setNrSequencial(txtNrSequencial.getInteger());
		
		// Currency, exchange rate, foreign unit value and the converted total are copied as shown
		// on screen. This method does not recalculate the converted total from the exchange rate.
		vo.setMoeda((Moeda) cmbMoeda.getSelectedItem());
		vo.setCotacaoMoeda((CotacaoMoeda) pnlCotacaoMoeda.getCurrentObject());
		vo.setValorUnitarioMoeda(txtValorUnitarioMoeda.getDouble());
		vo.setProjetoPCP((ProjetoPCP) pnlProjetoPCP.getCurrentObject());
		vo.setValorTotalConvertido(txtValorTotalConvertido.getDouble());
		vo.setDolarNegociado(chkDolarNegociado.isSelectedFlag());
		vo.setDataEntrega(txtDataEntrega.getCurrentDate());
		return vo;
	}

	private ContatoDoubleTextField txtQuantidadeTotal;
	private SearchEntityFrame pnlCotacaoMoeda;
	
	private ContatoLongTextField txtPrazoEntrega;
	private ContatoCheckBox chkNaoCalcularIcms;
	private ContatoCheckBox chkNaoCalcularPisCofins;
	private ContatoCheckBox chkNaoCalcularIpi;
	private MentorComboBox cmbMarcaProduto;
	private MentorComboBox cmbUnidadeMedida;
	private ContatoComboBox cmbNaturezaOperacao;
	private ContatoComboBox cmbModeloFiscal;
	private SearchEntityFrame entityContaDebito;
	private PlanoContaGerencialSearchFrame entityPlanoContaGerencial;
	private SearchEntityFrame entityCFOP;
	
	
	private CentroCustoSearchFrame entityCentroCusto;
	private ProdutoSearchFrame entityProduto;

	private MentorComboBox cmbNaturezaRequisicao;
	private ContatoCheckBox chkGerarRequisicaoLancarNota;
	
	private ContatoCheckBox chcInformarFrete;
	private ContatoCheckBox chcInformarDespesas;
	private ContatoCheckBox chcInformarDesconto;
	private ContatoCheckBox chcInformarSeguro;
	private ContatoRadioButton rdbTipoDescontoPercentual;
	private ContatoRadioButton rdbTipoFretePercentual;
	private ContatoRadioButton rdbTipoSeguroPercentual;
	private ContatoRadioButton rdbTipoDespPercentual;
	private ContatoDoubleTextField txtPercDesconto;
	private ContatoDoubleTextField txtPercFrete;
	private ContatoDoubleTextField txtPercSeguro;
	private ContatoDoubleTextField txtPercDespAcessorias;
	
	
	private ContatoDoubleTextField txtAliquotaCOFINSST;
	private ContatoDoubleTextField txtAliquotaContSoc;
	private ContatoDoubleTextField txtAliquotaFunrural;
	private ContatoDoubleTextField txtAliquotaICMS;
	private ContatoDoubleTextField txtAliquotaICMSST;
	private ContatoDoubleTextField txtAliquotaICMSSimples;	
	private ContatoDoubleTextField txtAliquotaINSS;	
	private ContatoDoubleTextField txtAliquotaIPI;
	private ContatoDoubleTextField txtAliquotaIRRF;
	private ContatoDoubleTextField txtAliquotaISS;
	private ContatoDoubleTextField txtAliquotaLei10833;
	private ContatoDoubleTextField txtAliquotaOutro;
	private ContatoDoubleTextField txtAliquotaPis;
	private ContatoDoubleTextField txtAliquotaPisST;
	private ContatoDoubleTextField txtAliquotaSestSenat;	
	private ContatoDoubleTextField txtAliquotaCOFINS;
	private ContatoDoubleTextField txtBCCustoICMSST;	
	private ContatoDoubleTextField txtBaseCalculoCOFINS;	
	private ContatoDoubleTextField txtBaseCalculoCOFINSST;	
	private ContatoDoubleTextField txtBaseCalculoICMS;
	private ContatoDoubleTextField txtBaseCalculoICMSST;	
	private ContatoDoubleTextField txtBaseCalculoPIS;
	private ContatoDoubleTextField txtBaseCalculoPISST;	
	private ContatoDoubleTextField txtDescPadraoICMSST;
	private ContatoDoubleTextField txtDifAliquotaICMS;	
	private ContatoDoubleTextField txtIndiceAlteracaoICMSST;
	private ContatoDoubleTextField txtPercentualReducaoContSoc;
	private ContatoDoubleTextField txtPercentualReducaoFunrural;
	private ContatoDoubleTextField txtPercentualReducaoLei10833;
	private ContatoDoubleTextField txtPercentualReducaoOutros;
	private ContatoDoubleTextField txtPercRedBCICMS;
	private ContatoDoubleTextField txtPercRedInss;
	private ContatoDoubleTextField txtPercRedIRRF;
	private ContatoDoubleTextField txtPercentualSestSenat;
	private ContatoCheckBox chkCalcularIcmsST;
	private ContatoCheckBox chkFreteIcmsST;	
	private MentorComboBox cmbModalidadeBCIcmsSt;
	private MentorComboBox cmbUfSubstituto;	
	private MentorComboBox cmbCategoriaIcmsSt;
	private ContatoCheckBox chcValorStCustoCompoeTotalNota;
	private SearchEntityFrame pnlProjetoPCP;
	private SearchEntityFrame pnlAtivo;
	
	private ContatoTextComponent txtObservacoes;
	
	private MentorComboBox cmbMoeda;
	
	private ContatoCheckBox chkDolarNegociado;
	
	private ContatoIntegerTextField txtNrSequencial;
	
	private ContatoDateTextField txtDataEntrega;
}
