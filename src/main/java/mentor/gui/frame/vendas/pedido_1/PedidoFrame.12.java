package mentor.gui.frame.vendas.pedido_1;
import com.touchcomp.basementor.model.vo.Expedicao;
import com.touchcomp.basementor.model.vo.ItemPedido;
import com.touchcomp.basementor.model.vo.Moeda;
import com.touchcomp.basementor.model.vo.NotaFiscalPropria;
import com.touchcomp.basementor.model.vo.Pedido;
import com.touchcomp.basementor.model.vo.SituacaoPedidos;
import com.touchcomp.basementorlogger.TLogger;
import com.touchcomp.basementorservice.helpers.impl.pedido.HelperPedido;
import com.touchcomp.basementortools.constants.EnumConstantsCriteria;
import contato.manage.ContatoManageComponents;
import contato.swing.ContatoCheckBox;
import contato.swing.ContatoComboBox;
import contato.swing.ContatoDoubleTextField;
import contato.swing.ContatoIntegerTextField;
import contato.swing.ContatoLongTextField;
import contato.swing.ContatoPanel;
import contato.swing.ContatoTable;
import contato.swing.ContatoTextField;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Optional;
import javax.swing.event.CaretListener;
import mentor.dao.DAOFactory;
import mentor.exception.FrameDependenceException;
import mentor.gui.components.swing.entityfinder.EntityChangedListener;
import mentor.gui.components.swing.mentorcombobox.MentorComboBox;
import mentor.gui.controller.ManageComponents;
import mentor.gui.controller.OptionMenuClass;
import mentor.gui.controller.type.AfterShow;
import mentor.gui.controller.type.Confirm;
import mentor.gui.controller.type.Edit;
import mentor.gui.controller.type.New;
import mentor.gui.dialogs.DialogsHelper;
import mentor.gui.frame.BasePanel;
import mentor.gui.frame.framework.finder.FinderFrame;
import mentor.gui.frame.framework.wait.ExecuteWithWait;
import mentor.gui.frame.framework.wait.ThreadExecuteWithWait;
import mentor.gui.frame.vendas.pedido.logpedido.SubLogPedidoFrame;
import mentor.gui.frame.vendas.pedido_1.importarexcel.ImportarExcelFrame;
import mentor.gui.frame.vendas.pedido_1.pedidomodel.ExpedicaoPedidoColumnModel;
import mentor.gui.frame.vendas.pedido_1.pedidomodel.ExpedicaoPedidoTableModel;
import mentor.gui.frame.vendas.pedido_1.pedidomodel.ItemPedFrameColumnModel;
import mentor.gui.frame.vendas.pedido_1.util.UtilPedido;
import mentor.service.Service;
import mentor.service.StaticObjects;
import mentorcore.exceptions.ExceptionService;
import mentorcore.finder.BaseFilter;

public class PedidoFrame extends BasePanel implements
			  AfterShow, New, Edit, Confirm,
			  FocusListener, ActionListener,
			  OptionMenuClass, EntityChangedListener,
			  ItemListener, CaretListener {

	private ObservacaoIntFiscoPedFrame pnlObservacaoIntFisco = new ObservacaoIntFiscoPedFrame();
	private ObservacaoFaturamentoPedidoFrame pnlObservacao = new ObservacaoFaturamentoPedidoFrame();

	private final static TLogger logger = TLogger.get(PedidoFrame.class);
	private List<Expedicao> expedicoes;

	private String nrPedido;
	private Moeda moeda;
	private ContatoCheckBox chkBloqueado;
	private ContatoCheckBox chkExibirCodAux;
	private ContatoCheckBox chkExibirComissao;
	private ContatoCheckBox chkExibirId;
	private ContatoCheckBox chkExibirNrItem;
	private ContatoCheckBox chkExibirNrSeq;
	private ContatoCheckBox chkExibirProduto;
	private ContatoCheckBox chkExibirQtd;
	private ContatoCheckBox chkExibirTotalImpostos;
	private ContatoCheckBox chkExibirVolume;
	private ContatoCheckBox chkExibirVrTotal;
	private ContatoCheckBox chkExibirVrUnit;
	private ContatoComboBox cmbCondicoesPagamento;
	private MentorComboBox cmbMoeda;
	private ContatoComboBox cmbNaturezaOperacao;
	private ContatoComboBox cmbSituacaoPedido;
	private ContatoComboBox cmbTipoFrete;
	private ContatoPanel pnlEntrega;
	private ContatoPanel pnlFechamentoPedido;
	private SubLogPedidoFrame pnlLogsOBS;
	private ContatoPanel pnlOrgaoPublico;
	private ContatoPanel pnlOutros;
	private ContatoPanel pnlPedido;
	private ContatoPanel pnlReservaEstoque;
	private ContatoPanel pnlTotalizadores;
	private ContatoPanel pnlTotalizadoresImpostos;
	private ContatoTable tblExpedicao;
	private ContatoTable tblItem;
	private ContatoDoubleTextField txtBancoCredito;
	private ContatoLongTextField txtCodPedido;
	private ContatoTextField txtEmpresa;
	private ContatoIntegerTextField txtNrSequencial;
	private ContatoIntegerTextField txtNriItens;
	private ContatoDoubleTextField txtPercComissao;
	private ContatoDoubleTextField txtPercDescTributado;
	private ContatoDoubleTextField txtPercDesconto;
	private ContatoDoubleTextField txtPercDescontoSuframa;
	private ContatoDoubleTextField txtPercDespAcessoria;
	private ContatoDoubleTextField txtPercFrete;
	private ContatoDoubleTextField txtPercSeguro;
	private ContatoDoubleTextField txtPesoTotal;
	private ContatoDoubleTextField txtQuantidadeTotal;
	private ContatoDoubleTextField txtTotalItens;
	private ContatoDoubleTextField txtTotalPedido;
	private ContatoDoubleTextField txtTotalPedidoComImpostos;
	private ContatoDoubleTextField txtTotalPedidoSemDesconto;
	private ContatoDoubleTextField txtValorComissao;
	private ContatoDoubleTextField txtValorDescFinanceiro;
	private ContatoDoubleTextField txtValorDescTributado;
	private ContatoDoubleTextField txtVlrDesconto;
	private ContatoDoubleTextField txtVlrDespAcessoria;
	private ContatoDoubleTextField txtVlrFrete;
	private ContatoDoubleTextField txtVlrSeguro;
	private ContatoDoubleTextField txtVolumeCalculado;
	private ContatoDoubleTextField txtVolumeTotal;

	/**
	 * Only allowed in state 0 (browsing a saved record); the edited order is saved straight away
	 * and the screen reloaded with the saved copy.
	 */
	private void atualizarCentroEstoque() {
		if (getCurrentState() == 0) {
			try {
				Pedido vo = (Pedido) currentObject;
				if (vo == null) {
					DialogsHelper.showInfo("Primeiro, pesquise um pedido.");
					return;
				}
				// A situation flagged to cancel titles (value 1) marks the order as cancelled, so
				// editing is refused; getSituacaoPedido is assumed non-null here.
				if (vo.getSituacaoPedido().getCancelarTitulos() != null && vo.getSituacaoPedido().getCancelarTitulos().equals((short) 1)) {
					DialogsHelper.showInfo("Nao e permitido a edicao de um pedido cancelado!");
					return;
				}
                // Any expedition carrying an invoice blocks the change; this scans all
                // expeditions, unlike atualizarComissao, which looks only at the first.
                Optional found = vo.getExpedicao().stream().filter((exp) -> (exp.getNotaFiscalPropria() != null)).findFirst();
                if (!vo.getExpedicao().isEmpty() && found.isPresent()) {
                    DialogsHelper.showInfo("Neo e permitido a edicao de um pedido que ja foi faturado!");
                    return;
                }
				// A null result means the panel was closed without changes, so nothing is saved.
				vo = CentroEstoquePedidoPanel.showCentroEstoque(vo);
				if (vo != null) {
					currentObject = Service.simpleSave(getDAO(), vo);
					callCurrentObjectToScreen();
					DialogsHelper.showInfo("Dados atualizados com sucesso.");
				}
			} catch (ExceptionService ex) {
				logger.error(ex.getClass(), ex);
				DialogsHelper.showInfo("Nao foi possivel salvar as alteracoes.");
			}
		} else {
			DialogsHelper.showInfo("O estado atual da tela nao permite esse tipo de operacao!");
		}
	}

	/**
	 * Disables every editable area of the frame, including item and observation subpanels through
	 * state 0 with editing turned off.
	 */
	public void bloquearEdicaoPedido() {
		pnlPedido.setEnabled(false);
		pnlOrgaoPublico.setEnabled(false);
		pnlFechamentoPedido.setEnabled(false);
		pnlEntrega.setEnabled(false);
		pnlOutros.setEnabled(false);
		pnlReservaEstoque.setEnabled(false);
		pnlTotalizadores.setReadOnly();
		pnlTotalizadores.setEnabled(false);
		ContatoManageComponents.manageComponentsStateExternal(getPnlItensPedidos(), 0, false, 5);
		ContatoManageComponents.manageComponentsStateExternal(pnlObservacao, 0, false, 5);
		ContatoManageComponents.manageComponentsStateExternal(pnlObservacaoIntFisco, 0, false, 5);
		txtEmpresa.setEnabled(false);
		txtCodPedido.setEnabled(false);
		chkBloqueado.setEnabled(false);
		txtNrSequencial.setEnabled(false);
		txtPercDesconto.setEnabled(false);
		txtPercFrete.setEnabled(false);
		txtPercSeguro.setEnabled(false);
		txtPercDespAcessoria.setEnabled(false);
		txtVlrDesconto.setEnabled(false);
		txtVlrFrete.setEnabled(false);
		txtVlrSeguro.setEnabled(false);
		txtVlrDespAcessoria.setEnabled(false);
		txtBancoCredito.setEnabled(false);
		txtPercComissao.setEnabled(false);
		txtValorComissao.setEnabled(false);
		txtPesoTotal.setEnabled(false);
		txtTotalItens.setEnabled(false);
		txtTotalPedido.setEnabled(false);
		txtTotalPedidoComImpostos.setEnabled(false);
		txtTotalPedidoSemDesconto.setEnabled(false);
		txtNriItens.setEnabled(false);
		txtQuantidadeTotal.setEnabled(false);
		txtValorDescFinanceiro.setEnabled(false);
		txtPercDescontoSuframa.setEnabled(false);
		txtVolumeTotal.setEnabled(false);
		txtValorDescTributado.setEnabled(false);
		txtPercDescTributado.setEnabled(false);
	}

	/**
	 * An imported order becomes the current object and the screen is switched into edit state so
	 * the user can review it before confirming.
	 */
	private void importarPedidoPlanilha() {
		try {
			Pedido ped = ImportarExcelFrame.showDialog();
			if (ped != null) {
				setCurrentObject(ped);
				callCurrentObjectToScreen();
				ManageComponents.manageComponentsState(this, 1, 1);
			}
		} catch (FrameDependenceException ex) {
			logger.error(ex.getClass(), ex);
			DialogsHelper.showError(ex.getMessage());
		}
	}

	/**
	 * Builds the pre-discount total shown in txtTotalPedidoSemDesconto: the sum of item totals
	 * plus the financial discount per unit times quantity. Example: two items with total 100 and
	 * 50, quantities 2 and 1, per-unit discounts 3 and 4 give 150 + (6 + 4) = 160.
	 */
	private void calcularValorValorSemDescontoFinanceiro(List<ItemPedido> itens) {
		Double valorDescFinanc = 0d;
		Double valorTotal = 0d;
		for (ItemPedido it : itens) {
			// Item totals are added unboxed, so an item with a null total throws here; an empty
			// list yields 0 for the field.
			valorTotal = valorTotal + it.getValorTotal();
			Double valorTemp = 0d;
			if (it.getValorDescFinanceiro() != null) {
				valorTemp = it.getValorDescFinanceiro() * it.getQuantidadeTotal();
			}
			// A product discount-table value is used only while the running discount is still
			// exactly zero, so in practice only the first item with a table (or the first items
			// before any discount accumulates) takes the table value; that item's own per-unit
			// discount is then skipped by the continue.
			if (valorDescFinanc == 0d && it.getTabDesFinancProduto() != null) {
				valorDescFinanc = valorDescFinanc + (it.getTabDesFinancProduto().getValorDesc() * it.getQuantidadeTotal());
				continue;
			}

			valorDescFinanc = valorDescFinanc + valorTemp;
		}

		txtTotalPedidoSemDesconto.setDouble(valorTotal + valorDescFinanc);
	}

	/**
	 * Points every expedition row back at the given order before returning the table's own list,
	 * so the caller receives the same list object the table holds.
	 */
	private List<Expedicao> getExpedicao(Pedido vo) {
		for (Object o : tblExpedicao.getObjects()) {
			Expedicao e = (Expedicao) o;
			e.setPedido(vo);
		}
		return tblExpedicao.getObjects();
	}

	/**
	 * Returns the single unbilled expedition, asks the user to pick when several are unbilled, and
	 * returns null when the order has no expeditions or every one already has an invoice.
	 */
	private Expedicao getExpedicaoNaoFaturada(Pedido pedido) {

		if (pedido.getExpedicao() != null && !pedido.getExpedicao().isEmpty()) {
			// Shortcut for the common case of exactly one expedition that has not been invoiced,
			// so no dialog is shown.
			if (pedido.getExpedicao().size() == 1 && pedido.getExpedicao().get(0).getNotaFiscalPropria() == null) {
				return pedido.getExpedicao().get(0);
			}

			List expedicoesNaoFaturadas = new ArrayList();
			for (Expedicao e : pedido.getExpedicao()) {
				if (e.getNotaFiscalPropria() == null) {
					expedicoesNaoFaturadas.add(e);
				}
			}
			if (expedicoesNaoFaturadas.size() == 1) {
				return (Expedicao) expedicoesNaoFaturadas.get(0);
			} else if (expedicoesNaoFaturadas.size() > 1) {
				// The dialog's choice is returned as is, so a cancelled selection also comes back
				// as whatever the panel returns.
				return SelecionarExpedicaoPanel.showExpedicoes(expedicoesNaoFaturadas);
			}
		} else {
			return null;
		}

		return null;
	}

	private void initTblExpedicao() {
		tblExpedicao.setModel(new ExpedicaoPedidoTableModel(null));
		tblExpedicao.setColumnModel(new ExpedicaoPedidoColumnModel());
		tblExpedicao.setReadOnly();
	}

	/**
	 * Only the first expedition is inspected; an order whose later expeditions are invoiced but
	 * whose first is not counts as not partially billed.
	 */
	private boolean pedidoFaturadoParcialmente(Pedido p) {
		if (p != null && p.getExpedicao() != null && !p.getExpedicao().isEmpty()) {
			NotaFiscalPropria n = p.getExpedicao().get(0).getNotaFiscalPropria();
			if (n != null) {
				return true;
			}
		}
		return false;
	}

	/**
	 * The representative controls are re-evaluated by their own rule rather than taking the flag b
	 * directly.
	 */
	private void habilitaDesabilitaDadosPedidoParcial(boolean b) {
		cmbNaturezaOperacao.setEnabled(b);
		cmbCondicoesPagamento.setEnabled(b);
		cmbTipoFrete.setEnabled(b);
		cmbSituacaoPedido.setEnabled(b);
		habilitarDesabilitarRepresentante();
	}

	public List<Expedicao> getExpedicoes() {
		return expedicoes;
	}

	public void setExpedicoes(List<Expedicao> expedicoes) {
		this.expedicoes = expedicoes;
	}

	/**
	 * Clears the link to the bonus order and persists at once; only valid while browsing a saved
	 * record.
	 */
	private void desvincularPedidoBonificacao() {
		if (getCurrentState() == 0) {
			try {
				Pedido ped = (Pedido) currentObject;
				if (ped == null) {
					DialogsHelper.showInfo("Informe o pedido");
					return;
				}
				if (ped.getPedidoBonificacaoBrinde() != null) {
					ped.getPedidoBonificacaoBrinde();
					ped.setPedidoBonificacaoBrinde(null);
					currentObject = Service.simpleSave(getDAO(), ped);
					callCurrentObjectToScreen();
					DialogsHelper.showInfo("Pedido desvinculado com sucesso.");
				} else {
					DialogsHelper.showInfo("Nao existe pedido bonificacao vinculado a este pedido.");
				}
			} catch (ExceptionService ex) {
				logger.error(ex.getClass(), ex);
				DialogsHelper.showError("Nao foi possivel desvincular o pedido.");
			}
		} else {
			DialogsHelper.showError("O estado atual da tela nao permite esse tipo de operacao");
		}
	}

	public String getNrPedido() {
		return nrPedido;
	}

	public void setNrPedido(String nrPedido) {
		this.nrPedido = nrPedido;
	}

	/**
	 * One listener serves several components and branches on the event source; a change of
	 * situation also updates the log panel and the cancellation fields.
	 */
	@Override
	public void itemStateChanged(ItemEvent e) {
		if (e.getSource().equals(cmbMoeda)) {
			if (cmbMoeda.getSelectedItem() != null) {
				setMoeda((Moeda) cmbMoeda.getSelectedItem());
			} else {
				setMoeda(null);
			}
		} else if (e.getSource().equals(cmbSituacaoPedido)) {
			pnlLogsOBS.setSituacaoPedidos((SituacaoPedidos) cmbSituacaoPedido.getSelectedItem());
			enableInformacoesCancelamento();
		} else if (e.getSource().equals(chkExibirNrSeq)
				|| e.getSource().equals(chkExibirNrItem)
				|| e.getSource().equals(chkExibirId)
				|| e.getSource().equals(chkExibirCodAux)
				|| e.getSource().equals(chkExibirProduto)
				|| e.getSource().equals(chkExibirComissao)
				|| e.getSource().equals(chkExibirQtd)
				|| e.getSource().equals(chkExibirVrUnit)
				|| e.getSource().equals(chkExibirVrTotal)
				|| e.getSource().equals(chkExibirVolume)) {
			ocultarExibirColunas();
		} else if (e.getSource().equals(chkExibirTotalImpostos)) {
			ocultarExibirTotalizadoresImpostos();
		}
	}

	private void ocultarExibirTotalizadoresImpostos() {
		if (chkExibirTotalImpostos.isSelected()) {
			pnlTotalizadoresImpostos.setVisible(true);
		} else {
			pnlTotalizadoresImpostos.setVisible(false);
		}
	}

	/**
	 * The item table's column model is rebuilt from all visibility checkboxes at once, so every
	 * change redraws the whole column set.
	 */
	private void ocultarExibirColunas() {

		tblItem.setColumnModel(new ItemPedFrameColumnModel(
			chkExibirNrSeq.isSelected(),
			chkExibirNrItem.isSelected(),
			chkExibirId.isSelected(),
			chkExibirCodAux.isSelected(),
			chkExibirProduto.isSelected(),
			chkExibirComissao.isSelected(),
			chkExibirQtd.isSelected(),
			chkExibirVrUnit.isSelected(),
			chkExibirVrTotal.isSelected(),
			chkExibirVolume.isSelected()
		));
		// The computed-volume field follows the volume column's visibility.
		if (chkExibirVolume.isSelected()) {
			txtVolumeCalculado.setVisible(true);
		} else {
			txtVolumeCalculado.setVisible(false);
		}
	}

	public Moeda getMoeda() {
		return moeda;
	}

	public void setMoeda(Moeda moeda) {
		this.moeda = moeda;
	}

	private void calcularComissao(Pedido vo) {
		new HelperPedido().calcularComissao(vo, StaticObjects.getOpcaoFinanceira());
		txtValorComissao.setDouble(vo.getTotalComissao());
		txtPercComissao.setDouble(vo.getPercComissao());
	}

	private void calcularPercDescontoSuframa(Pedido vo) {
		Double perc = new HelperPedido().calcularPercDescontoSuframa(vo);
		txtPercDescontoSuframa.setDouble(perc);
	}

	/**
	 * Sorting renumbers the sequence of every item, so the user must confirm first; an answer of 0
	 * is the affirmative choice.
	 */
	private void ordenarItens() {

		if (tblItem.getObjects() == null || tblItem.getObjects().size() <= 0) {
			return;

		}

		int resp = DialogsHelper.showQuestion("Deseja realmente ordenar os itens por ordem alfabetica? "
			  + "Essa ordenacaoo ira alterar tambem o numero sequencial de cada item!", "Ordenar Itens");

		if (resp == 0) {
			List<ItemPedido> itens = tblItem.getObjects();
			itens = ordenarListaItens(itens);
			if (itens != null) {
				new UtilPedido().setarNrSequencial(itens);
				tblItem.updateUI();
			}
		}
	}

	/**
	 * Sorts the given list in place by product name; a null product or null name throws, and a
	 * null list returns null.
	 */
	private List ordenarListaItens(List dados) {
		if (dados != null) {
			Collections.sort(dados, new Comparator() {
				@Override
				public int compare(Object o1, Object o2) {
					ItemPedido item1 = (ItemPedido) o1;
					ItemPedido item2 = (ItemPedido) o2;
					String vlr1 = item1.getProduto().getNome();
					String vlr2 = item2.getProduto().getNome();
					return vlr1.compareTo(vlr2);
				}
			});
			return dados;
		}
		return null;
	}

	/**
	 * Filters orders by the person of the logged-in user acting as representative; an empty result
	 * still resets the list so old records are not left on screen.
	 */
	private void pesquisarPedidosPorUsuarioLogado() {
		if (getCurrentState() == 0) {
			List pedidos = FinderFrame.find(DAOFactory.getInstance().getDAOPedido(),
				  Arrays.asList(new BaseFilter("representante.pessoa", EnumConstantsCriteria.EQUAL, StaticObjects.getUsuario().getUsuarioBasico().getPessoa())));
			if (pedidos != null && !pedidos.isEmpty()) {
				setList(pedidos);
				first();
			} else {
				setList(new ArrayList<>());
				first();
			}
		} else {
			DialogsHelper.showError("O estado atual da tela nao permite esse tipo de pesquisa!");
		}
	}

	/**
	 * Runs the same checks as the stock-centre update before opening the commission dialog:
	 * cancelled, invoiced (first expedition only) and blocked-by-situation orders are refused.
	 */
	private void atualizarComissao() {
		if (getCurrentState() == 0) {
			Pedido p = (Pedido) currentObject;
			if (p != null && p.getSituacaoPedido().getCancelarTitulos() != null && p.getSituacaoPedido().getCancelarTitulos().equals((short) 1)) {
				DialogsHelper.showError("Nao e permitido a edicao de um pedido cancelado!");
				return;
			}
			if (p != null) {
				if (p.getExpedicao() != null && (!p.getExpedicao().isEmpty())) {
					Expedicao expedicao = p.getExpedicao().get(0);
					if (expedicao.getNotaFiscalPropria() != null) {
						DialogsHelper.showError("Nao e permitido a edicao de um pedido que ja foi faturado!");
						return;
					}
				}
			}

			// Unlike the cancel check, getBloqueioPedidoPorSituacao is compared without a null
			// guard, so a null flag throws here.
			if (p != null && p.getSituacaoPedido().getBloqueioPedidoPorSituacao().equals((short) 1)) {
				DialogsHelper.showError("Nao e permitido a edicao de um pedido com a situacao do pedido: " + p.getSituacaoPedido().getDescricao() + " !");
				return;
			}
			p = AtualizarComissaoPedidoPanel.showPedido(p, txtPercDescontoSuframa.getDouble());
			if (p != null) {
				final Pedido pedidoNew = p;
				// The save runs under a wait dialog; currentObject is replaced only when the save
				// succeeds, and errors are logged and reported instead of being rethrown.
				ExecuteWithWait ew = new ExecuteWithWait() {

					@Override
					public void execute() {
						try {
							currentObject = Service.
								  simpleSave(getDAO(), pedidoNew);
							callCurrentObjectToScreen();
							DialogsHelper.showInfo("Dados atualizados com sucesso.");
						} catch (ExceptionService ex) {
							logger.error(ex.getMessage(), ex);
							DialogsHelper.showError("Erro ao atualizar dados do Pedido!");
						}
					}
				};
				ThreadExecuteWithWait.execute(ew, "Atualizando o Pedido...");
			}
		} else {
			DialogsHelper.showError("O estado atual da tela nao permite esse tipo de operacao");
		}
	}

}
