package mentor.gui.frame.vendas.pedido_1;

import com.touchcomp.basementor.constants.enums.EnumConstantsMentorSimNao;
import com.touchcomp.basementor.constants.enums.nfe.EnumConstNFeIndIntermediador;
import com.touchcomp.basementor.constants.enums.nfe.EnumConstNFeIndicadorPresConsumidor;
import com.touchcomp.basementor.model.vo.Representante;
import com.touchcomp.basementorexceptions.exceptions.impl.boletotitulo.ExceptionGeracaoTitulos;
import com.touchcomp.basementorexceptions.exceptions.impl.invaliddata.ExceptionInvalidData;
import com.touchcomp.basementorlogger.TLogger;
import com.touchcomp.basementorservice.service.impl.condicoespagamento.ServiceCondicoesPagamentoImpl;
import com.touchcomp.basementorservice.service.impl.meiopagamento.ServiceMeioPagamentoImpl;
import com.touchcomp.basementorservice.service.impl.situacaopedidos.ServiceSituacaoPedidosImpl;
import com.touchcomp.basementorspringcontext.Context;
import contato.swing.ContatoComboBox;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import javax.swing.DefaultComboBoxModel;
import javax.swing.event.AncestorEvent;
import javax.swing.event.CaretListener;
import mentor.dao.DAOFactory;
import mentor.exception.FrameDependenceException;
import mentor.gui.components.swing.entityfinder.EntityChangedListener;
import mentor.gui.components.swing.mentorcombobox.MentorComboBox;
import mentor.gui.controller.OptionMenuClass;
import mentor.gui.controller.type.AfterShow;
import mentor.gui.controller.type.Confirm;
import mentor.gui.controller.type.Edit;
import mentor.gui.controller.type.New;
import mentor.gui.frame.BasePanel;
import mentor.gui.frame.dadosbasicos.condicoespagamento.CondicoesPagamentoFrame;
import mentor.gui.frame.dadosbasicos.meiopagamento.MeioPagamentoFrame;
import mentor.gui.frame.dadosbasicos.naturezaoperacao.NaturezaOperacaoFrame;
import mentor.gui.frame.dadosbasicos.opcoesfaturamento.OpcoesFaturamentoFrame;
import mentor.gui.frame.dadosbasicos.situacaopedidos.SituacaoPedidosFrame;
import mentor.gui.frame.dadosbasicos.tipofrete.TipoFreteFrame;
import mentor.gui.model.LinkClass;
import mentor.service.Service;
import mentor.service.StaticObjects;
import mentor.utilities.naturezaoperacao.NaturezaOperacaoUtilities;

import mentorcore.dao.CoreDAOFactory;
import mentorcore.exceptions.ExceptionNotFound;
import mentorcore.exceptions.ExceptionService;
import mentorcore.finder.BaseCriteria;

public class PedidoFrame extends BasePanel implements AfterShow, New, Edit, Confirm, FocusListener, ActionListener, OptionMenuClass, EntityChangedListener, ItemListener, CaretListener {

    private static final TLogger logger = TLogger.get(PedidoFrame.class);
    private ContatoComboBox cmbCondicoesPagamento;
    private ContatoComboBox cmbIndicadorIntermediador;
    private ContatoComboBox cmbIndicadorPresenca;
    private ContatoComboBox cmbMeioPagamento;
    private MentorComboBox cmbMoeda;
    private ContatoComboBox cmbNaturezaOperacao;
    private ContatoComboBox cmbSituacaoPedidoAnt;
    private ContatoComboBox cmbUFEmbarque;

    private void pnlItensPedidoAncestorAdded(AncestorEvent evt) {
    }

    private void cmbCondicoesPagamentoItemStateChanged(ItemEvent evt) {
        this.cmbCondicoesPagamentoItemStateChanged();
    }

    private void btnCalcularFreteActionPerformed(ActionEvent evt) {
        this.btnCalcularFreteActionPerformed();
    }

    /**
     * Leaving the order number field triggers verificaPedido to check the typed number.
     */
    private void txtNumPedidoFocusLost(FocusEvent evt) {
        this.verificaPedido();
    }

    private void cmbNaturezaOperacaoActionPerformed(ActionEvent evt) {
    }

    private void chcInfEnderecoEntregaActionPerformed(ActionEvent evt) {
        this.enabledDisablePnlEnderecoEntrega();
    }

    private void rdbSimConsumidorFinalKeyPressed(KeyEvent evt) {
    }

    private void rdbNaoConsumidorFinalKeyTyped(KeyEvent evt) {
    }

    private void cmbMeioPagamentoItemStateChanged(ItemEvent evt) {
        this.criarMeioPagamentoPadrao();
    }

    private void cmbPessoasAutorizadasItemStateChanged(ItemEvent evt) {
    }

    /**
     * Errors from recalculating dates are only logged; the user sees no message.
     */
    private void btnRecalcularDatasMouseClicked(MouseEvent evt) {
        try {
            this.recalcularDatas();
        } catch (ExceptionGeracaoTitulos | ExceptionInvalidData ex) {
            logger.error(ex.getMessage(), ex);
        }
    }

    private void cmbIndicadorIntermediadorItemStateChanged(ItemEvent evt) {
    }

    private void cmbIndicadorPresencaItemStateChanged(ItemEvent evt) {
    }

    /**
     * Loads every lookup the order form depends on, strictly in order: natureza de operacao,
     * condicoes de pagamento, tipos de frete, situacoes de pedido, opcoes de faturamento, unidades
     * federativas, meios de pagamento, moedas, then the representative check. The first empty or
     * failed lookup throws FrameDependenceException and the frame does not open, so later combos
     * are never filled.
     */
    @Override
    public void afterShow() throws FrameDependenceException {
        // Reused for every lookup in turn; each assignment replaces the previous result after it
        // has been copied into its combo model.
        Collection lista = null;
        String msgNaturezaOperacao = "Primeiro, cadastre as naturezas de operacao!";
        String msgCondicoesPagamento = "Primeiro, cadastre as condicoes de pagamento!";

        // This map is filled but not read again in this method.
        HashMap h = new HashMap();
        h.put("pessoa", "p");

        try {
            lista = NaturezaOperacaoUtilities.procurarNatOpSaidaAtiva(StaticObjects.getLogedEmpresa());
        } catch (ExceptionService ex) {
            logger.error(ex.getClass(), ex);
            throw new FrameDependenceException("Erro ao pesquisar as Naturezas de Operacao." + ex.getMessage());
        }
        // Null and empty are treated alike: both mean the data is not registered yet, and the else
        // branch links the user to the matching registration frame.
        if ((lista != null) && (!lista.isEmpty())) {
            DefaultComboBoxModel model = new DefaultComboBoxModel(lista.toArray());
            this.cmbNaturezaOperacao.setModel(model);

            try {
                lista = ((ServiceCondicoesPagamentoImpl) getBean(ServiceCondicoesPagamentoImpl.class)).getCondicoesPagamentoSaida();
            } catch (Exception e) {
                logger.error(e.getMessage(), e);
                throw new FrameDependenceException("Erro ao pesquisar Condicoes de Pagamento!" + e.getMessage());
            }

            if ((lista != null) && (!lista.isEmpty())) {
                DefaultComboBoxModel model1 = new DefaultComboBoxModel(lista.toArray());
                this.cmbCondicoesPagamento.setModel(model1);

                try {
                    lista = (Collection) Service.simpleFindAll(DAOFactory.getInstance().getDAOTipoFrete());
                } catch (ExceptionService e) {
                    logger.error(e.getMessage(), e);
                    throw new FrameDependenceException("Erro ao pesquisar os tipos de Frete." + e.getMessage());
                }
                if ((lista != null) && (!lista.isEmpty())) {
                    DefaultComboBoxModel model2 = new DefaultComboBoxModel(lista.toArray());
                    this.getCmbTipoFrete().setModel(model2);
                    try {
                        lista = ((ServiceSituacaoPedidosImpl) Context.get(ServiceSituacaoPedidosImpl.class)).findSituacaoPedidos(StaticObjects.getGrupoUsuario());
                        if ((lista == null) || (lista.isEmpty())) {
                            throw new FrameDependenceException(new LinkClass(SituacaoPedidosFrame.class).setTexto("Primeiro cadastre as situacoes de Pedido"));
                        }

                        // Current and previous situation combos get separate models over the same
                        // list; sharing one model would make selecting in one change the other.
                        this.getCmbSituacaoPedido().setModel(new DefaultComboBoxModel(lista.toArray()));
                        this.cmbSituacaoPedidoAnt.setModel(new DefaultComboBoxModel(lista.toArray()));
                    } catch (FrameDependenceException ex) {
                        throw ex;
                    } catch (Exception ex) {
                        logger.error(ex);
                        throw new FrameDependenceException("Erro ao pesquisar as situacoes dos Pedidos." + ex.getMessage());
                    }

                    // Opcoes de faturamento must exist before the representative check below,
                    // which reads its pesquisarClienteRepreLog flag.
                    if (StaticObjects.getOpcoesFaturamento() == null) {
                        throw new FrameDependenceException(new LinkClass(OpcoesFaturamentoFrame.class).setTexto("Primeiro cadastre a Opcoes do Faturamento."));
                    }

                    try {
                        lista = (List) Service.simpleFindAll(DAOFactory.getInstance().getUnidadeFederativaDAO());
                    } catch (ExceptionService e) {
                        logger.error(e.getMessage(), e);
                        throw new FrameDependenceException("Erro ao pesquisar as Unidades Federativas." + e.getMessage());
                    }
                    if ((lista != null) && (!lista.isEmpty())) {
                        DefaultComboBoxModel model3 = new DefaultComboBoxModel(lista.toArray());
                        this.cmbUFEmbarque.setModel(model3);

                        // No checked exception is caught here, so a failure in this lookup
                        // propagates as thrown rather than as a FrameDependenceException.
                        lista = ((ServiceMeioPagamentoImpl) Context.get(ServiceMeioPagamentoImpl.class)).getAllAtivos();
                        if ((lista != null) && (!lista.isEmpty())) {
                            DefaultComboBoxModel model4 = new DefaultComboBoxModel(lista.toArray());
                            this.cmbMeioPagamento.setModel(model4);

                            // Moeda errors split in two: a service error reports a search failure,
                            // while ExceptionNotFound means no currency is registered and tells
                            // the user to call support.
                            try {
                                this.cmbMoeda.updateComboBox();
                            } catch (ExceptionService ex) {
                                logger.error(ex.getMessage(), ex);
                                throw new FrameDependenceException("Erro ao pesquisar as Moedas.\n" + ex.getMessage());
                            } catch (ExceptionNotFound ex) {
                                logger.error(ex.getMessage(), ex);
                                throw new FrameDependenceException("Nenhuma moeda cadastrada. Entre em contato com o suporte tecnico!" + ex.getMessage());
                            }

                            try {
                                // Only when the flag equals 1 must the logged user's pessoa be an
                                // active Representante; with the flag null or any other value this
                                // check is skipped.
                                if ((StaticObjects.getOpcoesFaturamento() != null) && (StaticObjects.getOpcoesFaturamento().getPesquisarClienteRepreLog() != null)
                                        && (StaticObjects.getOpcoesFaturamento().getPesquisarClienteRepreLog().equals((short) 1))) {
                                    BaseCriteria b = BaseCriteria.create(CoreDAOFactory.getInstance().getDAORepresentante().getVOClass());
                                    b.and().equal("pessoa", StaticObjects.getUsuario().getUsuarioBasico().getPessoa());
                                    b.and().equal("ativo", EnumConstantsMentorSimNao.SIM.value);
                                    // Expects at most one active representative for the pessoa; no
                                    // match blocks the frame.
                                    Representante rep = (Representante) Service.executeSearchUniqueResult(b);

                                    if (rep == null) {
                                        throw new FrameDependenceException("Usuario Logado nao e um Representante. Entre no sistema com um usuario valido!\n");
                                    }

                                }

                            } catch (ExceptionService ex) {
                                logger.error(ex.getMessage(), ex);
                                throw new FrameDependenceException("Erro ao pesquisar o Representante.\n" + ex.getMessage());
                            }

                            // Item panel setup runs only after all lookups and the representative
                            // check succeed.
                            this.getPnlItensPedidos().afterShow();

                            // These two combos are filled from enum values, so they never come up
                            // empty and need no dependency check.
                            this.cmbIndicadorPresenca.setModel(new DefaultComboBoxModel(EnumConstNFeIndicadorPresConsumidor.values()));
                            this.cmbIndicadorIntermediador.setModel(new DefaultComboBoxModel(EnumConstNFeIndIntermediador.values()));

                        } else {
                            throw new FrameDependenceException(new LinkClass(MeioPagamentoFrame.class).setTexto("Primeiro cadastre os Meios de Pagamento."));
                        }
                    } else {
                        // The link points to TipoFreteFrame although the missing data is the
                        // unidades federativas, so the user is sent to the tipo de frete screen.
                        throw new FrameDependenceException(new LinkClass(TipoFreteFrame.class).setTexto("Primeiro cadastre as Unidades Federativas"));
                    }
                } else {
                    throw new FrameDependenceException(new LinkClass(TipoFreteFrame.class).setTexto("Primeiro, cadastre os Tipos de Fretes."));
                }
            } else {
                throw new FrameDependenceException(new LinkClass(CondicoesPagamentoFrame.class).setTexto(msgCondicoesPagamento));
            }
        } else {
            throw new FrameDependenceException(new LinkClass(NaturezaOperacaoFrame.class).setTexto(msgNaturezaOperacao));
        }
    }
}
