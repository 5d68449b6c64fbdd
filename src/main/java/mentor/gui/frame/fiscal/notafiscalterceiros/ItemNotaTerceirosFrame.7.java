package mentor.gui.frame.fiscal.notafiscalterceiros;
import com.touchcomp.basementor.model.vo.GradeItemNotaTerceiros;
import com.touchcomp.basementor.model.vo.ItemNotaTerceiros;
import com.touchcomp.basementorlogger.TLogger;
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
import contato.swing.ContatoLongTextField;
import contato.swing.ContatoTable;
import contato.swing.ContatoTextField;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemListener;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;
import javax.swing.DefaultComboBoxModel;

import mentor.dao.BaseDAO;
import mentor.dao.DAOFactory;
import mentor.exception.FrameDependenceException;
import mentor.gui.components.swing.entityfinder.SearchEntityFrame;
import mentor.gui.components.swing.mentorcombobox.MentorComboBox;
import mentor.gui.controller.type.AfterShow;
import mentor.gui.dialogs.DialogsHelper;
import mentor.gui.frame.BasePanel;
import mentor.gui.frame.dadosbasicos.naturezaoperacao.NaturezaOperacaoFrame;
import mentor.gui.frame.dadosbasicos.unidademedida.UnidadeMedidaFrameMigWEB;
import mentor.gui.frame.dadosendereco.unidadefederativa.UnidadeFederativaFrame;
import mentor.gui.model.LinkClass;
import mentor.service.Service;
import mentor.service.StaticObjects;
import mentor.utilities.naturezaoperacao.NaturezaOperacaoUtilities;
import mentor.validation.text.TextValidation;

import mentorcore.dao.CoreDAOFactory;
import mentorcore.exceptions.ExceptionNotFound;
import mentorcore.exceptions.ExceptionService;
import mentorcore.service.CoreService;

/**
 * Item form for third-party invoices: pre-save validation, setup of the combo boxes
 * when the form is shown, the confirm step and the focus handling for the product
 * and partner fields.
 */
public class ItemNotaTerceirosFrame extends BasePanel implements AfterShow, FocusListener, ActionListener, ItemListener, ContatoNew,
		ContatoEdit, ContatoControllerSubResourceInterface, ContatoBeforeConfirm, ContatoAfterDelete, ContatoCancel, ContatoBeforeEdit {

	private static final TLogger logger = TLogger.get(ItemNotaTerceirosFrame.class);

	private ContatoComboBox cmbCategoriaIcmsSt;
	private ContatoComboBox cmbModalidadeBCIcmsSt;
	protected ContatoComboBox cmbModeloFiscal;
	private MentorComboBox cmbMotivoDesoneracaoImcs;
	protected ContatoComboBox cmbNaturezaBCCredito;
	protected ContatoComboBox cmbNaturezaOperacao;
	private ContatoComboBox cmbNaturezaRendimento;
	private ContatoComboBox cmbTipoServicoReinf;
	private ContatoComboBox cmbUFconsumo;
	private ContatoComboBox cmbUfSubstituto;
	protected ContatoComboBox cmbUnidadeMedida;
	private SearchEntityFrame pnlCentroEstoque;
	private SearchEntityFrame pnlMarketing;
	private ContatoTable tblTicketsEntrada;
	private ContatoDoubleTextField txtFatorConversao;
	private ContatoLongTextField txtIdContaGerencial;
	private ContatoLongTextField txtIdentificadorParceiro;
	private ContatoTextField txtIncidenciaICMS;
	private ContatoTextField txtIncidenciaIPI;
	private ContatoTextField txtIncidenciaPisCofins;
	private ContatoDoubleTextField txtValorProduto;
	private ContatoDoubleTextField txtValorServico;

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
				throw new FrameDependenceException(new LinkClass(UnidadeMedidaFrameMigWEB.class).setTexto("Primeiro, cadastre Categoria St."));
			cmbCategoriaIcmsSt.setModel(new DefaultComboBoxModel(dados.toArray()));
		} catch (ExceptionService ex) {
			logger.error(ex.getClass(), ex);
			throw new FrameDependenceException("Erro ao pesquisar Categoria St." + ex.getMessage());
		}
		try {
			dados = (List) Service.simpleFindAll(DAOFactory.getInstance().getUnidadeFederativaDAO());
			if ((dados == null) || (dados.isEmpty()))
				throw new FrameDependenceException(new LinkClass(UnidadeMedidaFrameMigWEB.class).setTexto("Primeiro, cadastre as UF's."));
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

}
