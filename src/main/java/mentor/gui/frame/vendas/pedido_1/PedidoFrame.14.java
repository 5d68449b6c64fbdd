package mentor.gui.frame.vendas.pedido_1;
import com.touchcomp.basementor.model.vo.ClienteFichaFinanceiraAutorizados;
import com.touchcomp.basementor.model.vo.CondicoesPagamento;
import com.touchcomp.basementor.model.vo.DocumentosRefNFPropriaPed;
import com.touchcomp.basementor.model.vo.Expedicao;
import com.touchcomp.basementor.model.vo.GradeItemPedido;
import com.touchcomp.basementor.model.vo.InfPagamentoPedido;
import com.touchcomp.basementor.model.vo.ItemPedido;
import com.touchcomp.basementor.model.vo.LancamentoFrete;
import com.touchcomp.basementor.model.vo.MeioPagamento;
import com.touchcomp.basementor.model.vo.NecessidadeCompra;
import com.touchcomp.basementor.model.vo.Pedido;
import com.touchcomp.basementor.model.vo.Pessoa;
import com.touchcomp.basementor.model.vo.SituacaoPedidos;
import com.touchcomp.basementor.model.vo.UnidadeFatCliente;
import com.touchcomp.basementorlogger.TLogger;
import com.touchcomp.basementorservice.helpers.impl.condicoespagamento.HelperCondicoesPagamento;
import com.touchcomp.basementorservice.helpers.impl.unidadefatcliente.HelperUnidadeFatCliente;
import com.touchcomp.basementorservice.service.impl.condicoespagamento.ServiceCondicoesPagamentoImpl;
import com.touchcomp.basementorservice.service.impl.lancamentofrete.ServiceLancamentoFreteImpl;
import com.touchcomp.basementorspringcontext.ConfApplicationContext;
import com.touchcomp.basementorspringcontext.Context;
import contato.swing.ContatoCheckBox;
import contato.swing.ContatoComboBox;
import contato.swing.ContatoDateTimeTextField;
import contato.swing.ContatoDoubleTextField;
import contato.swing.ContatoLabel;
import contato.swing.ContatoPanel;
import contato.swing.ContatoTable;
import contato.swing.ContatoTextField;
import contato.swing.table.column.ContatoButtonColumn;
import contato.swing.table.column.ContatoButtonColumnListener;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import javax.swing.DefaultComboBoxModel;
import javax.swing.event.CaretListener;
import mentor.dao.DAOFactory;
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
import mentor.gui.frame.framework.wait.ExecuteWithWait;
import mentor.gui.frame.framework.wait.ThreadExecuteWithWait;
import mentor.gui.frame.vendas.pedido.alterarvalorcusto.AlterarValorCustoFrame;
import mentor.gui.frame.vendas.pedido_1.atualizarclassificacaovenda.AtualizarClassificacaoVendaFrame;
import mentor.gui.frame.vendas.pedido_1.pedidomodel.DocRefNFPropriaColumnModel;
import mentor.gui.frame.vendas.pedido_1.pedidomodel.DocRefNFPropriaTableModel;
import mentor.gui.frame.vendas.pedido_1.pedidovendafinanceira.PedidosVendaFinanceiraFrame;
import mentor.service.Service;
import mentor.service.StaticObjects;
import mentorcore.exceptions.ExceptionService;
import mentorcore.utilities.impl.obsfaturamento.ObsFaturamentoUtilities;

public class PedidoFrame extends BasePanel implements AfterShow, New, Edit,
        Confirm, FocusListener, ActionListener, OptionMenuClass,
        EntityChangedListener, ItemListener, CaretListener {

    private ItemPedidoFrame pnlItensPedidos = new ItemPedidoFrame();
    private ObservacaoIntFiscoPedFrame pnlObservacaoIntFisco = new ObservacaoIntFiscoPedFrame();
    private ObservacaoFaturamentoPedidoFrame pnlObservacao = new ObservacaoFaturamentoPedidoFrame();
    private static final TLogger logger = TLogger.get(PedidoFrame.class);
    private ContatoCheckBox chcReservarEstoque;
    private ContatoCheckBox chkExibirCodAux;
    private ContatoCheckBox chkExibirComissao;
    private ContatoCheckBox chkExibirId;
    private ContatoCheckBox chkExibirNrItem;
    private ContatoCheckBox chkExibirNrSeq;
    private ContatoCheckBox chkExibirProduto;
    private ContatoCheckBox chkExibirQtd;
    private ContatoCheckBox chkExibirVolume;
    private ContatoCheckBox chkExibirVrTotal;
    private ContatoCheckBox chkExibirVrUnit;
    private ContatoComboBox cmbCondicoesPagamento;
    private ContatoComboBox cmbMeioPagamento;
    private ContatoComboBox cmbPessoasAutorizadas;
    private ContatoComboBox cmbSituacaoPedido;
    private ContatoLabel lblPessoaAutorizada;
    private ContatoPanel pnlInfCancelamento;
    private SearchEntityFrame pnlLancamentoFrete;
    private UnidadeFatClienteSearchFrame pnlUnidadeFatCliente;
    private SearchEntityFrame pnlUsuarioCancelamento;
    private ContatoTable tblInfPagamento;
    private ContatoTable tblNotasPropriasReferenciadas;
    private ContatoDateTimeTextField txtDataCancelamento;
    private ContatoTextField txtMotivoCancelamento;
    private ContatoTextField txtParcelas;
    private ContatoDoubleTextField txtPercDescontoSuframa;
    private ContatoDoubleTextField txtVolumeCalculado;

    /**
     * Asks the user for an outgoing payment condition and appends it as a payment row. For a
     * mutant condition the installments come from the condition when it is fixed, otherwise they
     * are typed by the user and checked against the condition's limit on average days. For a
     * non-mutant condition the installments stay null.
     */
    private void adicionarPagamento(){
        InfPagamentoPedido inf = new InfPagamentoPedido();
        List condicoesPagamento = getBean(ServiceCondicoesPagamentoImpl.class ).getCondicoesPagamentoSaida();
        CondicoesPagamento cond = (CondicoesPagamento) DialogsHelper.showInputDialog("Informe a Condicao de pagamento", "", condicoesPagamento.toArray());
        String parcelas = null;

        if (cond == null){
            DialogsHelper.showError("Informe uma Condicao de pagamento!");
            return;
        }

        // Only a mutant condition (flag 1) needs installments. A null flag is treated as
        // non-mutant.
        if (isEquals(cond.getCondMutante(), (short) 1)){
            if (cond.getMutanteFixa() != null && cond.getMutanteFixa().shortValue() == 1) {
                parcelas = cond.getParcelasMutante();
            } else {
                parcelas = DialogsHelper.showInputDialog("Informe as parcelas da Condicao mutante! (Ex: 30;60;)", "");

                // Cancelling the dialog gives null and an empty entry gives "". Both stop the
                // method before validation, so no row is added.
                if (parcelas == null || parcelas.isEmpty()) {
                    DialogsHelper.showError("Informe as parcelas da Condicao mutante" );
                    return;
                }

                boolean ret = ((HelperCondicoesPagamento) Context.get(HelperCondicoesPagamento.class)).validaNrDiasMedios(cond, parcelas);

                if (!ret) {
                    DialogsHelper.showError("As parcelas informadas ultrapassam o maximo de numero de dias medios definidos na Condicao ou Condicao invalida." );
                    return;
                }
            }
        }
        inf.setCondicoesPagamento(cond);
        inf.setParcelas(parcelas);
        tblInfPagamento.addRow(inf);

    }



    private void excluirPagamento(){
        tblInfPagamento.deleteSelectedRowsFromStandardTableModel(true);
    }

    /**
     * Adds one payment row built from the header fields: the selected condition, the typed
     * installments and a payment method. It returns without adding anything when the first
     * existing row already has titles and more than one row exists.
     */
    private void criarMeioPagamentoPadrao(){
        // não cria a opção padrão caso o primeiro inf pagamento tenha titulos e exista mais de um inf. pag.
        if ((tblInfPagamento.getObjects() != null) && (tblInfPagamento.getObjects().size() > 0 )) {
            InfPagamentoPedido inf = (InfPagamentoPedido) tblInfPagamento.getObjects().get(0);
            if(((inf.getTitulos() != null) && (inf.getTitulos().size() > 0))
                    && (tblInfPagamento.getObjects().size() > 1)){
                return;
            }

        }

        MeioPagamento meioPagamento = null;
        CondicoesPagamento c = (CondicoesPagamento) cmbCondicoesPagamento.getSelectedItem();
        String parcelas = txtParcelas.getText();
        // The payment method is picked in order: the method already selected in the combo, then
        // the condition's own method, which is also pushed into the combo, then the default from
        // the financial options. A row is added only when both a method and a condition end up
        // set.
        if(cmbMeioPagamento.getSelectedItem() != null){
            meioPagamento = (MeioPagamento) cmbMeioPagamento.getSelectedItem();
        } else if(c != null && c.getMeioPagamento() != null){
            meioPagamento = c.getMeioPagamento();
            cmbMeioPagamento.setSelectedItem(c.getMeioPagamento());
        } else{
            meioPagamento = StaticObjects.getOpcaoFinanceira().getMeioPagamento();
        }
        if(meioPagamento != null && c != null) {
            InfPagamentoPedido i = new InfPagamentoPedido();
            i.setCondicoesPagamento(c);
            i.setParcelas(parcelas);
            i.setMeioPagamento(meioPagamento);
            // The NF-e payment type is copied from the chosen method so the row carries it without
            // looking it up again.
            i.setTipoPagamentoNFe(meioPagamento.getTipoPagamentoNFe());
            List inf = new ArrayList();
            inf.add(i);
            tblInfPagamento.addRows(inf, false);
        }
    }

    /**
     * Any screen state other than 1 is allowed here. Editing is refused when the order's status
     * cancels titles, when the first shipment already has its own invoice, or when the status
     * blocks the order. The order's status must not be null, and the blocking flag must not be
     * null either or equals throws.
     */
    private void aplicarDesconto(){
        if (getCurrentState() != 1) {
            Pedido p = (Pedido) currentObject;
            if ((p != null) && (p.getSituacaoPedido().getCancelarTitulos() != null) && (p.getSituacaoPedido().getCancelarTitulos().equals((short) 1))) {
                DialogsHelper.showError("Nao e permitido a edicao de um pedido cancelado!");
                return;
            }
            if ((p != null) && (p.getExpedicao() != null) && (!p.getExpedicao().isEmpty())) {
                // Only the first shipment is checked for an invoice of its own.
                Expedicao expedicao = (Expedicao) p.getExpedicao().get(0);
                if (expedicao.getNotaFiscalPropria() != null) {
                    DialogsHelper.showError("Nao e permitido a edicao de um pedido que ja foi faturado!");
                    return;
                }
            }
            if ((p != null) && p.getSituacaoPedido().getBloqueioPedidoPorSituacao().equals((short) 1)) {
                DialogsHelper.showError("Nao e permitido a edicao de um pedido com a Situacao do pedido: " + p.getSituacaoPedido().getDescricao() + " !");
                return;
            }
            // A null return means the dialog was dismissed, so nothing is saved.
            p = AtualizarVrUnitarioDescontoPanel.showPedido(p, txtPercDescontoSuframa.getDouble());
            if (p != null) {
                final Pedido pedidoNew = p;
                // The order is replaced, saved and shown again inside the wait runner. A save
                // failure is logged and reported to the user, and the shown order is not reloaded.
                ExecuteWithWait ew = new ExecuteWithWait() {
                    @Override
                    public void execute() {
                        try {
                            currentObject = pedidoNew;
                            confirmAction();
                            callCurrentObjectToScreen();
                            DialogsHelper.showInfo("Dados atualizados com sucesso.");
                        } catch (ExceptionService ex) {
                            logger.error(ex.getMessage(), ex);
                            DialogsHelper.showError("Erro ao atualizar dados do Pedido! \n" + ex.getMessage());
                        }
                    }
                };

                ThreadExecuteWithWait.execute(ew, "Atualizando o Pedido...");
            }
        }
        else DialogsHelper.showError("O estado atual da tela nao permite esse tipo de operacao");
    }

    /**
     * Builds the authorized-person choices from the client's financial record and always includes
     * the client's own person, added last and without a duplicate. The combo is shown only when
     * the record lists at least one authorized person. Nothing changes when no billing unit is
     * selected.
     */
    private void setModelPessoasAutorizadas(){
        UnidadeFatCliente fatCliente = (UnidadeFatCliente) pnlUnidadeFatCliente.getCurrentObject();
        if (fatCliente != null) {
            List<ClienteFichaFinanceiraAutorizados> lista = fatCliente.getCliente().getFichaFinanceira().getPessoasAutorizadas();
            List<Pessoa> pessoas = new ArrayList<Pessoa>();
            for (ClienteFichaFinanceiraAutorizados c : lista) {
                pessoas.add(c.getPessoa());
            }
            if(!pessoas.contains(fatCliente.getCliente().getPessoa())){
                pessoas.add(fatCliente.getCliente().getPessoa());
            }
            DefaultComboBoxModel model = new DefaultComboBoxModel(pessoas.toArray());
            cmbPessoasAutorizadas.setModel(model);
            if (!lista.isEmpty()) {
                visibilidadePessoaAutorizada(true);
            } else {
                visibilidadePessoaAutorizada(false);
            }
        }
    }

    private void visibilidadePessoaAutorizada(Boolean boo){
        cmbPessoasAutorizadas.setVisible(boo);
        lblPessoaAutorizada.setVisible(boo);
    }

    /**
     * Clears the selection after the model is rebuilt, so no person is preselected.
     */
    private void findPessoasAutorizadas() {
        setModelPessoasAutorizadas();
        if (cmbPessoasAutorizadas.getObjects() != null) {
            cmbPessoasAutorizadas.setSelectedIndex(-1);
        }
    }

    private Short getContribuinteEstado(UnidadeFatCliente unidade){
        return ((HelperUnidadeFatCliente) Context.get(HelperUnidadeFatCliente.class)).build(unidade).getContribuinteEstado();
    }

    /**
     * Lists each product that generated a purchase need, with its extra quantity. Nothing is shown
     * when there are no needs.
     */
    private void mensagemDeNecessidade(Pedido pedido){
        String msg = "Produtos que foram gerados Necessidade:";
        if((pedido.getNecessidadesCompra()!=null) && (!pedido.getNecessidadesCompra().isEmpty())){
            for(NecessidadeCompra n:pedido.getNecessidadesCompra()){
                msg += "\n" + n.getGradeCor().getProdutoGrade().getProduto().getIdentificador() + " - " + n.getGradeCor().getProdutoGrade().getProduto().getNome() + " Qtd: " + n.getQuantidadeAdicional();
            }
            DialogsHelper.showBigInfo(msg);
        }
    }

    /**
     * Rebuilds the billing and internal/tax observations from the current items and shows the
     * first entry of each panel.
     */
    public void atualizarObservacoes(boolean updateOBS){
        ObsFaturamentoUtilities.buildObs(pnlItensPedidos.getList(), pnlObservacao.getList(), pnlObservacaoIntFisco.getList(), updateOBS);
        pnlObservacaoIntFisco.currentObjectToScreen();
        pnlObservacaoIntFisco.first();
        pnlObservacao.currentObjectToScreen();
        pnlObservacao.first();
    }

    /**
     * Resets the item-table column toggles: every column is on except volume. The
     * calculated-volume field is hidden to match.
     */
    private void habilitarCamposTabelaItem(){
        chkExibirNrSeq.setSelected(true);
        chkExibirNrItem.setSelected(true);
        chkExibirId.setSelected(true);
        chkExibirCodAux.setSelected(true);
        chkExibirProduto.setSelected(true);
        chkExibirComissao.setSelected(true);
        chkExibirQtd.setSelected(true);
        chkExibirVrUnit.setSelected(true);
        chkExibirVrTotal.setSelected(true);
        chkExibirVolume.setSelected(false);
        txtVolumeCalculado.setVisible(false);
    }

    /**
     * Allowed only in state 0 and for an order whose first shipment has no invoice of its own. The
     * dialog's result replaces the current object as it is returned.
     */
    private void recalcularValorCusto(){
        if (getCurrentState() == 0) {
            if (currentObject != null) {
                Pedido p = (Pedido) currentObject;
                if ((p != null) && (p.getExpedicao() != null) && (!p.getExpedicao().isEmpty())) {
                    Expedicao expedicao = (Expedicao) p.getExpedicao().get(0);
                    if (expedicao.getNotaFiscalPropria() != null) {
                        DialogsHelper.showError("Na e permitido a edicao de um pedido que ja foi faturado!");
                        return;
                    }
                }
                currentObject = AlterarValorCustoFrame.showDialog((Pedido) currentObject);
                currentObjectToScreen();
            } else {
                DialogsHelper.showError("Selecione um pedido a ser alterado!");
            }
        } else {
            DialogsHelper.showError("O estado atual da tela nao permite esse tipo de operacao");
        }
    }



    /**
     * The reclassified order is saved right away, and the saved instance becomes the current
     * object. Only state 0 is allowed.
     */
    private void atualizarClassificacaoVenda() {
    try {
    Pedido p = (Pedido) currentObject;
    if (p == null) {
    DialogsHelper.showInfo("Primeiro, selecione um Pedido.");
    } else {
        if (getCurrentState() == 0) {
            Pedido pedido = AtualizarClassificacaoVendaFrame.showDialog((Pedido) currentObject);
        if (pedido != null) {
            currentObject = Service.simpleSave(DAOFactory.getInstance().getPedidoDAO(), pedido);
            currentObjectToScreen();
        }
        } else {
            DialogsHelper.showInfo("Status da Tela invalido.");
            }
        }
    } catch (ExceptionService ex) {
        logger.error(ex.getMessage(), ex);
        DialogsHelper.showError(ex.getMessage());
    }
    }

    private void showDialogPedidosVendaFinanceira(){
        if (getCurrentState() == 0) {
            PedidosVendaFinanceiraFrame.showDialog();
        } else {
            DialogsHelper.showError("O estado atual da tela nao permite esse tipo de operacao");
    }
    }

    /**
     * A status that cancels titles shows the cancellation panel and fills in the logged user and
     * the current date. Any other status hides the panel and clears both. A null selection changes
     * nothing.
     */
    private void enableInformacoesCancelamento(){
        SituacaoPedidos sit = (SituacaoPedidos) cmbSituacaoPedido.getSelectedItem();
        if(sit==null){return;}
        if (isEquals(sit.getCancelarTitulos(), (short) 1)) {
            pnlInfCancelamento.setVisible(Boolean.TRUE);
            txtMotivoCancelamento.requestFocus();
            pnlUsuarioCancelamento.setAndShowCurrentObject(getLoggedUsuario());
            txtDataCancelamento.setCurrentDate(new Date());
        } else {
            pnlInfCancelamento.setVisible(Boolean.FALSE);
            txtMotivoCancelamento.requestFocus();
            pnlUsuarioCancelamento.setAndShowCurrentObject(null);
            txtDataCancelamento.setCurrentDate(null);
        }

    }



    /**
     * Every grade flagged with physical movement (1) is reset to 0 and stamped with the current
     * date. Other grades keep their date.
     */
    private void cancelaMovimentacaoFisicaByStatus(Pedido vo){
        for(ItemPedido i: vo.getItemPedido()){
            for(GradeItemPedido gr: i.getGradeItemPedido()){
                if(isEquals(gr.getMovimentacaoFisica(),(short) 1)){
                    gr.setMovimentacaoFisica((short)0);
                    gr.setDataMovimentacao(new Date());
                }
            }
        }
    }

    private void adicionarNotasProprias(){
        DocumentosRefNFPropriaPed d = new DocumentosRefNFPropriaPed();
        tblNotasPropriasReferenciadas.addRow(d);
    }

    private void removerNotasProprias() {
        tblNotasPropriasReferenciadas.deleteSelectedRowsFromStandardTableModel();
    }

    /**
     * Column 6 holds the search button, and the table model itself handles its clicks, so the
     * model must implement ContatoButtonColumnListener.
     */
    private void initTableNotasReferenciadas(){
        tblNotasPropriasReferenciadas.setModel(new DocRefNFPropriaTableModel(null));
        tblNotasPropriasReferenciadas.setColumnModel(new DocRefNFPropriaColumnModel());
        tblNotasPropriasReferenciadas.setReadWrite();
        ContatoButtonColumn bt = new ContatoButtonColumn(tblNotasPropriasReferenciadas, 6, "Pesquisar");
        bt.setButtonColumnListener((ContatoButtonColumnListener) tblNotasPropriasReferenciadas.getModel());

    }

    // Verifica se as parcelas seguem o formato "30;60;"
    private boolean verificarTextoCondMutante(String parcelas){
        List<Integer> p = new ArrayList<Integer>();
        String temp = "";

        if(!parcelas.endsWith(";")){
            return false;
        } else{
            do{
                int indice = parcelas.indexOf(";");
                // An index below 1 means a ";" at the very start, which is an empty entry, so the
                // text is rejected.
                if(indice<1){
                    return false;
                } else{
                    temp = parcelas.substring(0, indice);
                    // A non-numeric entry such as "a;" makes parseInt throw NumberFormatException
                    // instead of returning false.
                    p.add(Integer.parseInt(temp));
                    // Drops the parsed entry and its ";". The loop stops once no ";" is left,
                    // which for well-formed input is the empty remainder after the final ";".
                    parcelas = parcelas.substring(indice + 1, parcelas.length());
                }
            }while(parcelas.contains(";"));
        }
        return true;
    }

    /**
     * Copies the reserve-stock checkbox to every grade of every item, then returns the item panel
     * to its first entry.
     */
    private void atualizarReservaItens(){
        for(Object ob: pnlItensPedidos.getList()){
            ItemPedido i = (ItemPedido) ob;
            for(GradeItemPedido g: i.getGradeItemPedido()){
                g.setReservarEstoque(chcReservarEstoque.isSelectedFlag());
            }
        }
        pnlItensPedidos.first();
    }

    /**
     * A missing freight record clears the freight panel as well as showing the error, so no record
     * from an earlier order is left on screen.
     */
    private void carregarLancFrete(){
        Pedido p = (Pedido) currentObject;
        if (p == null) {
            DialogsHelper.showError("Primeiro, selecione o pedido!");
            return;
        }

        ServiceLancamentoFreteImpl service = (ServiceLancamentoFreteImpl) ConfApplicationContext.getBean(ServiceLancamentoFreteImpl.class);
        LancamentoFrete l = service.getLancamentoFreteFromPedido((Pedido) currentObject);
        if(l!=null){
            pnlLancamentoFrete.setAndShowCurrentObject(l);
        } else {
            DialogsHelper.showError("Nenhum controle de frete encontrado para esse pedido!");
            pnlLancamentoFrete.setAndShowCurrentObject(null);
    }

}
}
