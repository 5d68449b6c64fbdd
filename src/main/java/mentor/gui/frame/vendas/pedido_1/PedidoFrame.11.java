package mentor.gui.frame.vendas.pedido_1;
import com.touchcomp.basementor.model.vo.Endereco;
import com.touchcomp.basementor.model.vo.ItemPedido;
import com.touchcomp.basementor.model.vo.NaturezaOperacao;
import com.touchcomp.basementor.model.vo.Pedido;
import com.touchcomp.basementor.model.vo.Representante;
import com.touchcomp.basementor.model.vo.TransferenciaCentroEstoque;
import com.touchcomp.basementor.model.vo.UnidadeFatCliente;
import com.touchcomp.basementorlogger.TLogger;
import com.touchcomp.basementorservice.components.rateio.CompRateio;
import com.touchcomp.basementorservice.components.totalizadores.CompTotalizadores;
import com.touchcomp.basementorspringcontext.Context;
import contato.swing.ContatoCheckBox;
import contato.swing.ContatoComboBox;
import contato.swing.ContatoDateTextField;
import contato.swing.ContatoDialog;
import contato.swing.ContatoDoubleTextField;
import contato.swing.ContatoIntegerTextField;
import contato.swing.ContatoRadioButton;
import contato.swing.ContatoScrollPane;
import contato.swing.ContatoTable;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import javax.swing.JOptionPane;
import javax.swing.event.CaretListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import mentor.gui.components.swing.entityfinder.EntityChangedListener;
import mentor.gui.components.swing.entityfinder.SearchEntityFrame;
import mentor.gui.components.swing.entityfinder.especificos.unidadefatcliente.UnidadeFatClienteSearchFrame;
import mentor.gui.controller.OptionMenuClass;
import mentor.gui.controller.type.AfterShow;
import mentor.gui.controller.type.Confirm;
import mentor.gui.controller.type.Edit;
import mentor.gui.controller.type.New;
import mentor.gui.dialogs.DialogsHelper;
import mentor.gui.frame.BasePanel;
import mentor.gui.frame.estoque.transferenciaestoque.model.ItemTransfEstColumnModel;
import mentor.gui.frame.estoque.transferenciaestoque.model.ItemTransfEstTableModel;
import mentor.gui.frame.estoque.transferenciaestoque.model.NecessidadesColumnModel;
import mentor.gui.frame.estoque.transferenciaestoque.model.NecessidadesTableModel;
import mentor.gui.frame.estoque.transferenciaestoque.model.TransfEstColumnModel;
import mentor.gui.frame.estoque.transferenciaestoque.model.TransfEstTableModel;
import mentor.gui.frame.framework.main.MainFrame;
import mentor.gui.frame.vendas.pedido_1.pedidomodel.ItemPedFrameColumnModel;
import mentor.gui.frame.vendas.pedido_1.pedidomodel.ItemPedFrameTableModel;
import mentor.gui.frame.vendas.pedido_1.pedidomodel.ItemPedidoColumnModel;
import mentor.gui.frame.vendas.pedido_1.pedidomodel.ItemPedidoTableModel;
import mentor.gui.frame.vendas.pedido_1.util.UtilPedido;
import mentor.service.Service;
import mentor.service.StaticObjects;
import mentorcore.exceptions.ExceptionCalculoICMS;
import mentorcore.exceptions.ExceptionCalculoIPI;
import mentorcore.exceptions.ExceptionCalculoPisCofins;
import mentorcore.exceptions.ExceptionCategoriaSTNotFound;
import mentorcore.exceptions.ExceptionService;
import mentorcore.utilities.CoreUtilityFactory;
import mentorcore.utilities.impl.calculoimpostos.CalculosImpFiscaisPedidos;

/**
 * Classe destinada à manutenção do Pedido.
 *
 */
public class PedidoFrame extends BasePanel implements AfterShow, New, Edit, Confirm, FocusListener, ActionListener
                                                            , OptionMenuClass, EntityChangedListener, ItemListener, CaretListener {

  private ItemPedidoFrame pnlItensPedidos = new ItemPedidoFrame();

  private static final TLogger logger = TLogger.get(PedidoFrame.class);
  private ContatoCheckBox chcDestacarDesconto;
  private ContatoCheckBox chcDestacarDespAcessoria;
  private ContatoCheckBox chcDestacarFrete;
  private ContatoCheckBox chcDestacarSeguro;
  private ContatoComboBox cmbNaturezaOperacao;

  
  private ContatoScrollPane contatoScrollPane1;
  private SearchEntityFrame pnlRepresentante;
  private UnidadeFatClienteSearchFrame pnlUnidadeFatCliente;
  private ContatoTable tblItem;

  
  private ContatoRadioButton rdbDescontoPercentual;
  private ContatoRadioButton rdbDescontoValor;
  private ContatoRadioButton rdbDespAcessPercentual;
  private ContatoRadioButton rdbDespAcessValor;
  private ContatoRadioButton rdbFretePercentual;
  private ContatoRadioButton rdbFreteValor;
  private ContatoRadioButton rdbSeguroPercentual;
  private ContatoRadioButton rdbSeguroValor;

  private ContatoTable tblItensTransferencia;
  private ContatoTable tblNecessidades;
  private ContatoTable tblTransferencias;

  
  private ContatoDoubleTextField txtBancoCredito;
  private ContatoDoubleTextField txtCustoMedioPeso;
  private ContatoDateTextField txtDataEmissao;
  private ContatoIntegerTextField txtNriItens;
  private ContatoDoubleTextField txtPercComissao;
  private ContatoDoubleTextField txtPercDescFinanceiroInf;
  private ContatoDoubleTextField txtPercDescTributado;
  private ContatoDoubleTextField txtPercDesconto;
  private ContatoDoubleTextField txtPercDescontoInf;
  private ContatoDoubleTextField txtPercDespAcessoria;
  private ContatoDoubleTextField txtPercDespAcessoriaInf;
  private ContatoDoubleTextField txtPercFrete;
  private ContatoDoubleTextField txtPercFreteInf;
  private ContatoDoubleTextField txtPercSeguro;
  private ContatoDoubleTextField txtPercSeguroInf;
  private ContatoDoubleTextField txtPesoTotal;
  private ContatoDoubleTextField txtPrecoMedioPeso;
  private ContatoDoubleTextField txtQuantidadeTotal;
  private ContatoDoubleTextField txtTotalItens;
  private ContatoDoubleTextField txtTotalPedido;
  private ContatoDoubleTextField txtTotalPedidoComImpostos;
  private ContatoDoubleTextField txtTotalPedidoSemDesconto;
  private ContatoDoubleTextField txtValorComissao;
  private ContatoDoubleTextField txtValorDescFinanceiro;
  private ContatoDoubleTextField txtValorDescTributado;
  private ContatoDoubleTextField txtValorFaturado;
  private ContatoDoubleTextField txtValorNaoFaturado;
  private ContatoDoubleTextField txtValorTotalCusto;
  private ContatoDoubleTextField txtVlrDesconto;
  private ContatoDoubleTextField txtVlrDescontoInf;
  private ContatoDoubleTextField txtVlrDespAcessoria;
  private ContatoDoubleTextField txtVlrDespAcessoriaInf;
  private ContatoDoubleTextField txtVlrFrete;
  private ContatoDoubleTextField txtVlrFreteInf;
  private ContatoDoubleTextField txtVlrSeguro;
  private ContatoDoubleTextField txtVlrSeguroInf;
  private ContatoDoubleTextField txtVolumeCalculado; // Campo para imprimir o calculo do volume.
  private ContatoDoubleTextField txtVolumeTotal;

  public Representante getRepresentante() {
    return (Representante) pnlRepresentante.getCurrentObject();
  }

  /**
   * The enderecoEntrega argument is ignored. The result is a new Endereco that copies only the
   * neighbourhood, postal code, complement, street, number and city from the billing unit's
   * delivery address. It returns null when that address is missing, and throws a
   * NullPointerException if no billing unit is selected.
   */
  private Object getEndereco(Endereco enderecoEntrega) {
    if (getUnidadeFatCliente().getEnderecoEntrega() != null) {
      Endereco origem = getUnidadeFatCliente().getEnderecoEntrega();
      Endereco destino = new Endereco();
      destino.setBairro(origem.getBairro());
      destino.setCep(origem.getCep());
      destino.setComplemento(origem.getComplemento());
      destino.setLogradouro(origem.getLogradouro());
      destino.setNumero(origem.getNumero());
      destino.setCidade(origem.getCidade());
      return destino;
    }
    return null;
  }

  public void ratearValoresAcessorios(List its) {
    // The screen is read into a Pedido first because the allocation runs over the whole order. Its
    // item list is replaced by the one passed in, so the split only ever uses those items.
    Pedido vo = (Pedido) getScreenToCurrentPedido();
    vo.setItemPedido(its);
    CompRateio comp = new CompRateio();
    comp.rateioValores(vo, StaticObjects.getOpcoesFaturamento());
    // The allocated Pedido becomes the current object before the item values are recalculated. The
    // later steps then work on the same instance that the screen shows.
    currentObject = vo;
    try {
      CoreUtilityFactory.getUtilityPedido().calculoValoresPedido(its, ((Representante) pnlRepresentante.getCurrentObject())
                                                                      , (NaturezaOperacao) cmbNaturezaOperacao.getSelectedItem()
                                                                      , StaticObjects.getLogedEmpresa()
                                                                      , txtDataEmissao.getCurrentDate()
                                                                      , (UnidadeFatCliente) pnlUnidadeFatCliente.getCurrentObject()
                                                                      , StaticObjects.getOpcoesFaturamento());
      // Taxes are computed after the per-item values are set, because the tax calculation reads
      // those values. The call does nothing unless a billing unit is chosen and the billing option
      // for calculating taxes before the invoice is equal to 1.
      calcularImpostos(its);

      pnlItensPedidos.currentObjectToScreen();
    } catch (ExceptionService ex) {
      logger.error(ex.getClass(), ex);
      DialogsHelper.showError("Erro ao calcular os valores do Pedido.");
    }
    // The totals are recalculated even when the value calculation above fails. In that case they
    // reflect whatever the items held after the allocation step.
    calcularTotalizadores(vo);
  }

  private void calcularImpostos(List itensPed) {
    // A null option is treated the same as any value other than 1, so taxes are skipped.
    if (getUnidadeFatCliente() != null && StaticObjects.getOpcoesFaturamento().getCalcularImpPrevPedido() != null &&
            StaticObjects.getOpcoesFaturamento().getCalcularImpPrevPedido().shortValue() == 1) {
      try {
        CalculosImpFiscaisPedidos.calcularImpostosFiscaisItemPedido(
                itensPed ,getUnidadeFatCliente().getPessoa().getEndereco().getCidade().getUf(),
                        StaticObjects.getLogedEmpresa()
                        ,StaticObjects.getOpcoesFaturamento().getTipoCalculoST(),
                        getUnidadeFatCliente().getCliente().getPessoa().getComplemento().getCnae(),
                        getUnidadeFatCliente().getCliente().getPessoa().getComplemento().getContribuinteEstado(),
                        StaticObjects.getOpcoesFaturamento().getUsarCategoriaST(),
                        getUnidadeFatCliente().getCliente().getFaturamento().getTipoConsumidor(),
                        StaticObjects.getEmpresaContabil(),
                        getUnidadeFatCliente(),
                        StaticObjects.getOpcoesFaturamento().getVersaoNFe(),
                        StaticObjects.getOpcoesFaturamento());

      } catch (ExceptionCalculoIPI ex) {
        // An IPI failure shows a fixed message. The other tax and service failures show the
        // exception's own message to the user.
        logger.error(ex.getMessage(), ex);
        DialogsHelper.showError("Erro ao calcular os impostos.");
      } catch (ExceptionCalculoPisCofins | ExceptionService | ExceptionCalculoICMS | ExceptionCategoriaSTNotFound ex) {
        logger.error(ex.getMessage(), ex);
        DialogsHelper.showError(ex.getMessage());
      }
    }
  }

  /**
   * The order of these steps matters. The totals are computed on the Pedido first, then shown, and
   * only then are the Suframa discount percentage and the commission derived from them.
   */
  private void calcularTotalizadores(Pedido vo) {
    CompTotalizadores c = (CompTotalizadores) Context.get(CompTotalizadores.class);
    c.calculoTotalizadores(vo);
    exibirTotalizadores(vo);
    exibirTotalizadoresImpostos(vo);
    calcularPercDescontoSuframa(vo);
    calcularComissao(vo);
  }

  private void exibirTotalizadores(Pedido vo) {
    chcDestacarDesconto.setSelectedFlag(vo.getDestacarDesconto());
    chcDestacarSeguro.setSelectedFlag(vo.getDestacarSeguro());
    chcDestacarFrete.setSelectedFlag(vo.getDestacarFrete());
    chcDestacarDespAcessoria.setSelectedFlag(vo.getDestacarDespAcessoria());
    // A null type is treated as "value", not "percentage". Only 0 selects the percentage radio
    // button. The same rule applies to freight, insurance and accessory expenses below.
    if (vo.getTipoDesconto() != null && vo.getTipoDesconto().shortValue() == 0) {
      rdbDescontoPercentual.setSelected(true);
    } else {
      rdbDescontoValor.setSelected(true);
    }
    if (vo.getTipoFreteInf() != null && vo.getTipoFreteInf().shortValue() == 0) {
      rdbFretePercentual.setSelected(true);
    } else {
      rdbFreteValor.setSelected(true);
    }
    if (vo.getTipoSeguroInf() != null && vo.getTipoSeguroInf().shortValue() == 0) {
      rdbSeguroPercentual.setSelected(true);
    } else {
      rdbSeguroValor.setSelected(true);
    }
    if (vo.getTipoDespAcessInf() != null && vo.getTipoDespAcessInf().shortValue() == 0) {
      rdbDespAcessPercentual.setSelected(true);
    } else {
      rdbDespAcessValor.setSelected(true);
    }

    txtValorComissao.setDouble(vo.getTotalComissao());
    txtPercComissao.setDouble(vo.getPercComissao());

    txtQuantidadeTotal.setDouble(vo.getQtdeTotalItens());
    txtValorTotalCusto.setDouble(vo.getVlrTotalCusto());
    txtNriItens.setInteger(vo.getNrTotalItens());
    txtTotalItens.setDouble(vo.getValorTotalBruto());
    txtTotalPedido.setDouble(vo.getValorTotal());
    txtPercDescFinanceiroInf.setDouble(vo.getPercDescFinanceiro());
    txtValorDescFinanceiro.setDouble(vo.getValorDescFinanceiro());
    // The total before the financial discount is rebuilt by adding that discount back to the net
    // total. For example, a total of 950.00 with a financial discount of 50.00 shows 1000.00.
    txtTotalPedidoSemDesconto.setDouble((vo.getValorTotal() + vo.getValorDescFinanceiro()));
    txtTotalPedidoComImpostos.setDouble(vo.getValorTotalComImpostos());
    txtPesoTotal.setDouble(vo.getPesoTotal());
    txtVolumeTotal.setDouble(vo.getVolumeTotal());
    // The same volume total is written to both fields, so they always show the same number after
    // this call.
    txtVolumeCalculado.setDouble(vo.getVolumeTotal()); // Campo para imprimir o calculo do volume.
    txtValorFaturado.setDouble(vo.getValorFaturado());
    txtValorNaoFaturado.setDouble(vo.getValorNaoFaturado());
    txtBancoCredito.setDouble(vo.getValorBancoCredito());
    txtVlrFreteInf.setDouble(vo.getValorFreteInf());
    txtVlrDespAcessoriaInf.setDouble(vo.getValorDespAcessoriaInf());
    txtVlrSeguroInf.setDouble(vo.getValorSeguroInf());
    txtVlrDescontoInf.setDouble(vo.getValorDescontoInf());
    txtPercDescontoInf.setDouble(vo.getPercDescontoInf());
    txtPercDespAcessoriaInf.setDouble(vo.getPercDespAcessoriaInf());
    txtPercFreteInf.setDouble(vo.getPercFreteInf());
    txtPercSeguroInf.setDouble(vo.getPercSeguroInf());
    txtVlrFrete.setDouble(vo.getValorFrete());
    txtVlrDespAcessoria.setDouble(vo.getValorDespAcessoria());
    txtVlrSeguro.setDouble(vo.getValorSeguro());
    txtVlrDesconto.setDouble(vo.getValorDesconto());
    txtPercDesconto.setDouble(vo.getPercDesconto());
    txtPercDespAcessoria.setDouble(vo.getPercDespAcessoria());
    txtPercFrete.setDouble(vo.getPercFrete());
    txtPercSeguro.setDouble(vo.getPercSeguro());
    txtValorDescTributado.setDouble(vo.getValorDescontoTrib());
    txtPercDescTributado.setDouble(vo.getPercDescontoTrib());
    txtPrecoMedioPeso.setDouble(vo.getPrecoMedioPeso());
    txtCustoMedioPeso.setDouble(vo.getCustoMedioPeso());
  }

  Date getDataEmissao() {
    return txtDataEmissao.getCurrentDate();

  }

  private void initTblItens() {
    tblItem.setModel(new ItemPedFrameTableModel(new ArrayList()));
    tblItem.setColumnModel(new ItemPedFrameColumnModel());
    tblItem.setGetOutTableLastCell(false);
    tblItem.setProcessFocusFirstCell(false);

    tblItem.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
      @Override
      public void valueChanged(ListSelectionEvent e) {
        int index = tblItem.getSelectedRow();
        // The selected row is loaded into the item panel only while its toolbar is in state 0. In
        // any other state, changing the selection leaves the item being edited untouched. The row
        // index is stored together with the object so that the next and previous buttons continue
        // from this row.
        if (tblItem.getSelectedObject() != null && pnlItensPedidos.getContatoToolbarItens1().getState() == 0) {//valida a troca de registro somente no estado de pesquisa
          pnlItensPedidos.setCurrentObject(tblItem.getObject(index));
          pnlItensPedidos.currentObjectToScreen();
          pnlItensPedidos.setCurrentIndex(index);
          pnlItensPedidos.getContatoToolbarItens1().manageItemNavigationButtons();
        }
      }
    });
    tblItem.setDontController();
    // This client property is read by the surrounding framework. Its value is kept exactly as the
    // framework expects it.
    contatoScrollPane1.putClientProperty("ACCESS", -10);
  }

  void upgateTableItens() {
    tblItem.addRows(pnlItensPedidos.getList(), false);
  }

  private List ordenarNrItem(List<ItemPedido> itemPedido) {
    List l = new LinkedList<ItemPedido>(itemPedido);
    // The comparator returns 0 whenever either item has a null sequence number, so such items keep
    // their relative position, because Collections.sort is stable. Mixing null and non-null
    // numbers can leave the list only partly in order. The input list is copied into a new
    // LinkedList and is not sorted in place.
    Collections.sort(l, new Comparator() {
      @Override
      public int compare(Object first, Object second) {
        ItemPedido firstItem = (ItemPedido) first;
        ItemPedido secondItem = (ItemPedido) second;
        if (firstItem.getNrSequencial() != null && secondItem.getNrSequencial() != null) {
          return firstItem.getNrSequencial().compareTo(secondItem.getNrSequencial());
        }
        return 0;
      }
    });
    return l;
  }

  public void habilitarDemaisCampos() {
    habilitaDesabilitaDesconto();
    habilitaDesabilitaDespAcess();
    habilitaDesabilitaFrete();
    habilitaDesabilitaSeguro();
    enabledDisablePnlEnderecoEntrega();
  }

  private void excluirVarios() {
    ContatoDialog cd = new ContatoDialog(MainFrame.getInstance(), true);
    ContatoScrollPane cs = new ContatoScrollPane();
    ContatoTable t = new ContatoTable();
    cs.setViewportView(t);
    t.setModel(new ItemPedidoTableModel(null));
    t.setColumnModel(new ItemPedidoColumnModel());
    t.addRows(pnlItensPedidos.getList(), false);
    cd.setContentPane(cs);
    cd.setSize(MainFrame.getInstance().getMaxSizeOnScreen());
    cd.setLocationRelativeTo(null);
    // The dialog is modal, so the code blocks here until the user closes it. Whatever rows are
    // still selected at that moment are the ones offered for deletion.
    cd.setVisible(true);
    if (t.getSelectedObjects().size() > 0) {
      int op = DialogsHelper.showQuestion("Deseja excluir os itens selecionados?");
      if (op == JOptionPane.OK_OPTION) {
        t.deleteSelectedRowsFromStandardTableModel();
        // After rows are removed, the remaining items replace the panel's list and are renumbered,
        // so the sequence numbers stay contiguous. The panel then moves back to the first item.
        pnlItensPedidos.setList(t.getObjects());
        new UtilPedido().setarNrSequencial(pnlItensPedidos.getList());
        pnlItensPedidos.first();
        DialogsHelper.showInfo("Itens deletados com sucesso.");
      }
    }
  }

  private void initTblTransferencias() {
    tblTransferencias.setModel(new TransfEstTableModel(null));
    tblTransferencias.setColumnModel(new TransfEstColumnModel());
    tblTransferencias.setReadWrite();
    tblTransferencias.setGetOutTableLastCell(false);
    tblTransferencias.setProcessFocusFirstCell(false);
    tblTransferencias.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
      @Override
      public void valueChanged(ListSelectionEvent e) {
        int index = tblTransferencias.getSelectedRow();
        // A selection index of -1 means no row is selected, so the item table is cleared instead
        // of showing the items of an earlier transfer.
        if (index > -1) {
          TransferenciaCentroEstoque tit = (TransferenciaCentroEstoque) tblTransferencias.getSelectedObject();
          List dados = tit.getItemTransfCentroEstoque();
          tblItensTransferencia.addRows(dados, false);
        } else {
          tblItensTransferencia.clear();
        }
      }
    });
    tblItensTransferencia.setModel(new ItemTransfEstTableModel(null));
    tblItensTransferencia.setColumnModel(new ItemTransfEstColumnModel());
    tblItensTransferencia.setReadWrite();
  }

  private void initTblNecessidade() {
    tblNecessidades.setModel(new NecessidadesTableModel(null));
    tblNecessidades.setColumnModel(new NecessidadesColumnModel());
  }

  private void atualizarObservacao() {
    // Editing the note is allowed only in screen state 0. The note is saved straight away with a
    // simple save, bypassing the normal edit and confirm cycle, and the saved object is shown
    // again afterwards.
    if (getCurrentState() == 0) {
      try {
        Pedido vo = (Pedido) currentObject;
        if (vo != null) {
          // If the input dialog is cancelled, this assigns whatever DialogsHelper returns, and the
          // order is saved anyway.
          vo.setObservacao(DialogsHelper.showInputDialog("Informe a observacao do pedido", null, vo.getObservacao()));
          currentObject = Service.simpleSave(getDAO(), vo);
          callCurrentObjectToScreen();
          DialogsHelper.showInfo("Dados atualizados com sucesso.");
        } else {
          DialogsHelper.showInfo("Primeiro, pesquise um pedido.");
        }
      } catch (ExceptionService ex) {
        logger.error(ex.getClass(), ex);
        DialogsHelper.showInfo("Nao foi possivel salvar as alteracoes.");
      }
    } else {
      DialogsHelper.showInfo("O estado atual da tela nao permite esse tipo de operacao!");
    }
  }
}
