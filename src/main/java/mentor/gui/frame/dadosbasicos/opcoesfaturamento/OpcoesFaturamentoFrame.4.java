package mentor.gui.frame.dadosbasicos.opcoesfaturamento;
import com.touchcomp.basementor.constants.enums.nfe.EnumConstNFeIndIntermediador;
import com.touchcomp.basementor.constants.enums.nfe.sefaz.ConstNFeIndicadorPresenca;
import com.touchcomp.basementor.constants.enums.opcoesfaturamento.EnumConstOpFatInfCbsIbs;
import com.touchcomp.basementor.constants.enums.opcoesfaturamento.EnumConstOpFatResEstoquePed;
import com.touchcomp.basementor.constants.enums.opcoesfaturamento.EnumConstTipoTabelaPreco;
import com.touchcomp.basementor.model.vo.SituacaoCotacaoVendas;
import com.touchcomp.basementortools.tools.methods.ToolMethods;
import contato.swing.ContatoComboBox;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import mentor.dao.DAOFactory;
import mentor.exception.FrameDependenceException;
import mentor.gui.components.swing.mentorcombobox.MentorComboBox;
import mentor.gui.controller.type.Edit;
import mentor.gui.controller.type.New;
import mentor.gui.frame.BasePanel;
import mentor.gui.frame.dadosbasicos.naturezaoperacao.NaturezaOperacaoFrame;
import mentor.gui.frame.dadosbasicos.situacaopedidos.SituacaoPedidosFrame;
import mentor.gui.frame.dadosbasicos.tipofrete.TipoFreteFrame;
import mentor.gui.model.LinkClass;
import mentor.service.Service;
import mentor.service.ServiceFactory;
import mentor.service.StaticObjects;
import mentor.utilities.naturezaoperacao.NaturezaOperacaoUtilities;
import mentorcore.dao.CoreDAOFactory;
import mentorcore.exceptions.ExceptionNotFound;
import mentorcore.exceptions.ExceptionService;
import mentorcore.service.CoreRequestContext;

/**
 * Billing options screen for the logged company. afterShow fills every combo before the saved
 * record is shown, so an empty required lookup stops the frame from opening.
 */
public class OpcoesFaturamentoFrame extends BasePanel implements New, Edit, ActionListener {

    private ContatoComboBox cmbClassificacaoVendasPadrao;
	private ContatoComboBox cmbConfiguracaoValPedidos;
	private ContatoComboBox cmbIndicadorIntermediador;
	private ContatoComboBox cmbIndicadorPresenca;
	private ContatoComboBox cmbInformarDadosReforma;
	private ContatoComboBox cmbMoeda;
	private ContatoComboBox cmbNaturezaOperacaoPref;
	private ContatoComboBox cmbNaturezaOperacaoPrefNotaPropria;
	private ContatoComboBox cmbReservaEstoquePedido;
	private ContatoComboBox cmbSitCotVendasPedido;
	private ContatoComboBox cmbSituacaoPedidoBloqueio;
	private ContatoComboBox cmbSituacaoPedidoCadastro;
	private ContatoComboBox cmbSituacaoPedidoCancelar;
	private ContatoComboBox cmbSituacaoPedidoEnvio;
	private ContatoComboBox cmbSituacaoPedidoFaturar;
	private ContatoComboBox cmbSituacaoPedidoInutilizarExcluir;
	private ContatoComboBox cmbSituacaoPedidoSaida;
	private ContatoComboBox cmbSituacaoPedidoSaidaEntrega;
	private ContatoComboBox cmbSituacaoPedidosDesacoplar;
	private ContatoComboBox cmbSituacaoPedidosLiberacao;
	private ContatoComboBox cmbSituacaoPedidosNecessidade;
	private ContatoComboBox cmbSituacaoPedidosUnificado;
	private MentorComboBox cmbTipoFrete;
	private ContatoComboBox cmbTipoTabelaPreco;
	private ContatoComboBox cmbVersaoNFe;

    @Override
	public void print() throws ExceptionService {
	}

    /*
     * Loads the selectable options (order situations, natures of operation,
     * NF-e versions, sales classifications, currencies, freight types and enums)
     * and then the saved billing options of the logged company.
     */
    @Override
	public void afterShow() throws FrameDependenceException {
		super.afterShow();
		List aux;
		try {
            // All twelve order-situation combos share this one list, but each gets its own model
            // from a fresh toArray copy. A shared model would make every combo show the same
            // selection.
            aux = (List) Service.simpleFindAll(DAOFactory.getInstance().getSituacaoPedidosDAO());
            // Order situations are mandatory. With none registered, the user is sent to
            // SituacaoPedidosFrame before anything else loads.
            if ((aux == null) || aux.isEmpty()) {
                throw new FrameDependenceException(new LinkClass(SituacaoPedidosFrame.class).setTexto("Primeiro cadastre as Situa\u00ef\u00bf\u00bd\u00ef\u00bf\u00bdes dos Pedidos."));
            }
            cmbSituacaoPedidoCadastro.setModel(new javax.swing.DefaultComboBoxModel(aux.toArray()));
            cmbSituacaoPedidoFaturar.setModel(new javax.swing.DefaultComboBoxModel(aux.toArray()));
            cmbSituacaoPedidoSaida.setModel(new javax.swing.DefaultComboBoxModel(aux.toArray()));
            cmbSituacaoPedidoSaidaEntrega.setModel(new javax.swing.DefaultComboBoxModel(aux.toArray()));
            cmbSituacaoPedidoEnvio.setModel(new javax.swing.DefaultComboBoxModel(aux.toArray()));
            cmbSituacaoPedidoCancelar.setModel(new javax.swing.DefaultComboBoxModel(aux.toArray()));
            cmbSituacaoPedidoInutilizarExcluir.setModel(new javax.swing.DefaultComboBoxModel(aux.toArray()));
            cmbSituacaoPedidoBloqueio.setModel(new javax.swing.DefaultComboBoxModel(aux.toArray()));
            cmbSituacaoPedidosLiberacao.setModel(new javax.swing.DefaultComboBoxModel(aux.toArray()));
            cmbSituacaoPedidosUnificado.setModel(new javax.swing.DefaultComboBoxModel(aux.toArray()));
            cmbSituacaoPedidosNecessidade.setModel(new javax.swing.DefaultComboBoxModel(aux.toArray()));
            cmbSituacaoPedidosDesacoplar.setModel(new javax.swing.DefaultComboBoxModel(aux.toArray()));
		} catch (ExceptionService ex) {
			logger.error(ex.getClass(), ex);
            throw new FrameDependenceException(
                    "Erro ao pesquisar as Situacoes dos Pedidos." + ex.getMessage());
		}
		try {
			aux = NaturezaOperacaoUtilities.procurarNatOpFatSaidaEntAtiva(StaticObjects.getLogedEmpresa());
		} catch (ExceptionService ex) {
			logger.error(ex.getClass(), ex);
            throw new FrameDependenceException(
                    "Erro ao pesquisar as Naturezas de Operacao." + ex.getMessage());
		}
		// Natures of operation are required. If the list is null or empty, the else branch throws
		// with a link to NaturezaOperacaoFrame, and none of the later lookups are run.
		if ((aux != null) && (!aux.isEmpty())) {
            cmbNaturezaOperacaoPref.setModel(new javax.swing.DefaultComboBoxModel(aux.toArray()));
            cmbNaturezaOperacaoPrefNotaPropria.setModel(new javax.swing.DefaultComboBoxModel(aux.toArray()));
			try {
                aux = (List) ServiceFactory.getVersaoNFeService().execute(new CoreRequestContext(), "pesquisarVersoesNFeAtivas");
			} catch (ExceptionService ex) {
				logger.error(ex.getClass(), ex);
				throw new FrameDependenceException("Erro ao pesquisar as Versoes da NFe." + ex.getMessage());
			}
			// An NF-e version is also required. With none active, the frame refuses to open and
			// sends the user to technical support instead of to a registration screen.
			if ((aux != null) && (!aux.isEmpty())) {
                cmbVersaoNFe.setModel(new javax.swing.DefaultComboBoxModel(aux.toArray()));
                try {
                    aux = (List) Service.simpleFindByCriteria(DAOFactory.getInstance().getClassificacaoVendasDAO(), "ativo", (short) 1, 0, null, true);
                } catch (ExceptionService ex) {
                    logger.error(ex.getClass(), ex);
                    throw new FrameDependenceException("Erro ao pesquisar as Classificacoes de Vendas." + ex.getMessage());
                }
                // Sales classifications are optional here. An empty result leaves the combo's
                // model as it was and does not stop the frame.
                if ((aux != null) && (!aux.isEmpty())) {
                    cmbClassificacaoVendasPadrao.setModel(new javax.swing.DefaultComboBoxModel(aux.toArray()));
                }
                try {
                    // The DAO returns every situation, so only those with ativo equal to 1 are
                    // kept. A null ativo fails the check and is dropped. The combo may end up
                    // empty without any error.
                    List<SituacaoCotacaoVendas> situacoes = (List) Service.simpleFindAll(CoreDAOFactory.getInstance().getDAOSituacaoCotacaoVendas());
                    aux = new ArrayList<>();
                    for (SituacaoCotacaoVendas s : situacoes) {
                        if (ToolMethods.isEquals(s.getAtivo(), (short) 1)) {
                            aux.add(s);
                        }
                    }
                } catch (ExceptionService ex) {
                    logger.error(ex.getClass(), ex);
                    throw new FrameDependenceException("Erro ao pesquisar as Situacoes de Cotacoes de Vendas." + ex.getMessage());
                }
                // This runs even if no situation is active, leaving an empty model. It also
                // assumes simpleFindAll returned a list, since the loop above iterates it
                // directly.
                cmbSitCotVendasPedido.setModel(new javax.swing.DefaultComboBoxModel(aux.toArray()));
                try {
                    aux = (List) Service.simpleFindAll(CoreDAOFactory.getInstance().getDAOMoeda());
                } catch (ExceptionService ex) {
                    logger.error(ex.getClass(), ex);
                    throw new FrameDependenceException("Erro ao pesquisar as Moedas." + ex.getMessage());
                }
                // Unlike the lists checked above, the currency list gets no null or empty check
                // before toArray.
                cmbMoeda.setModel(new javax.swing.DefaultComboBoxModel(aux.toArray()));
                try {
                    // The freight combo loads its own data. ExceptionNotFound means none are
                    // registered, and it becomes a link to TipoFreteFrame rather than a plain
                    // error.
                    cmbTipoFrete.updateComboBox();
                } catch (ExceptionService e) {
                    logger.error(e.getMessage(), e);
                    throw new FrameDependenceException(
                            "Erro ao pesquisar os Tipos de Frete." + e.getMessage());
                } catch (ExceptionNotFound ex) {
                    logger.error(ex.getMessage(), ex);
                    throw new FrameDependenceException(new LinkClass(TipoFreteFrame.class).setTexto("Primeiro, cadastre os Tipos de Frete!"));
                }
                try {
                    aux = (List) Service.simpleFindAll(DAOFactory.getInstance().getDAOConfigValPedidos());
                    cmbConfiguracaoValPedidos.setModel(new javax.swing.DefaultComboBoxModel(aux.toArray()));
                } catch (ExceptionService ex) {
                    logger.error(ex.getClass(), ex);
                    throw new FrameDependenceException("Erro ao pesquisar as Configuracoes de validacao de Pedidos." + ex.getMessage());
                }
                // Enum-backed combos always hold every constant of their enum, so no lookup can
                // fail here.
                cmbIndicadorIntermediador.setModel(new javax.swing.DefaultComboBoxModel(EnumConstNFeIndIntermediador.values()));
                cmbIndicadorPresenca.setModel(new javax.swing.DefaultComboBoxModel(ConstNFeIndicadorPresenca.values()));
                cmbTipoTabelaPreco.setModel(new javax.swing.DefaultComboBoxModel(EnumConstTipoTabelaPreco.values()));
                cmbReservaEstoquePedido.setModel(new javax.swing.DefaultComboBoxModel(EnumConstOpFatResEstoquePed.values()));
                cmbInformarDadosReforma.setModel(new javax.swing.DefaultComboBoxModel(EnumConstOpFatInfCbsIbs.values()));

                // This must run last. callCurrentObjectToScreen selects values inside the combos,
                // so their models have to be set first, or the saved choices cannot be shown.
                try {
                    // This looks up at most one options record per logged company. Only the search
                    // failing is turned into a FrameDependenceException.
                    currentObject = Service.simpleFindByCriteriaUniqueResult(getDAO(), "empresa", StaticObjects.getLogedEmpresa(), 0);
                    callCurrentObjectToScreen();
                } catch (ExceptionService ex) {
                    logger.error(ex.getClass(), ex);
                    throw new FrameDependenceException("Erro ao pesquisar as opcoes de faturamento." + ex.getMessage());
                }
			} else {
				throw new FrameDependenceException("Nenhuma Versao da NFe cadastrada. Entre em contato com o suporte tecnico!");
			}
		} else {
			throw new FrameDependenceException(new LinkClass(NaturezaOperacaoFrame.class)
                    .setTexto("Primeiro, cadastre as Naturezas de Operacao"));
		}
	}
}
