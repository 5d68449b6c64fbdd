package mentor.gui.frame.financeiro.baixatitulo;
import com.touchcomp.basementor.constants.enums.EnumConstantsMentorSimNao;
import com.touchcomp.basementor.model.vo.BaixaTitulo;
import com.touchcomp.basementor.model.vo.BoletoTitulo;
import com.touchcomp.basementor.model.vo.BorderoTitulos;
import com.touchcomp.basementor.model.vo.Expedicao;
import com.touchcomp.basementor.model.vo.FormasPagCupomFiscal;
import com.touchcomp.basementor.model.vo.GrupoDeBaixa;
import com.touchcomp.basementor.model.vo.GrupoDeBaixaFormas;
import com.touchcomp.basementor.model.vo.InfPagamentoNfPropria;
import com.touchcomp.basementor.model.vo.LancamentoCtbGerencial;
import com.touchcomp.basementor.model.vo.NotaFiscalPropria;
import com.touchcomp.basementor.model.vo.OpcoesContabeisBaixaTitulos;
import com.touchcomp.basementor.model.vo.RotaClientePedido;
import com.touchcomp.basementor.model.vo.RotaClientePedidoPedido;
import com.touchcomp.basementor.model.vo.Titulo;
import com.touchcomp.basementor.model.vo.TituloBaixaCartao;
import com.touchcomp.basementorservice.service.impl.opcoescontabeisbaixatitulos.ServiceOpcoesContabeisBaixaTitulosImpl;
import com.touchcomp.basementorspringcontext.Context;
import contato.swing.ContatoComboBox;
import contato.swing.ContatoList;
import contato.swing.ContatoLongTextField;
import contato.swing.ContatoRadioButton;
import contato.swing.ContatoScrollPane;
import contato.swing.ContatoTable;
import java.awt.Component;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.util.ArrayList;
import java.util.List;
import javax.swing.DefaultListModel;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.ListCellRenderer;
import mentor.dao.DAOFactory;
import mentor.gui.controller.ManageComponents;
import mentor.gui.controller.OptionMenuClass;
import mentor.gui.controller.type.AfterShow;
import mentor.gui.controller.type.Delete;
import mentor.gui.controller.type.Edit;
import mentor.gui.controller.type.New;
import mentor.gui.dialogs.DialogsHelper;
import mentor.gui.frame.BasePanel;
import mentor.gui.frame.financeiro.baixatitulo.formapagamento.FormaPagamentoBaixa;
import mentor.gui.frame.financeiro.baixatitulo.selectors.PessoaSelectorFrame;
import mentor.service.Service;
import mentor.service.ServiceFactory;
import mentor.service.StaticObjects;
import mentor.service.impl.TituloService;
import mentorcore.exceptions.ExceptionService;
import mentorcore.finder.BaseCriteria;
import mentorcore.service.CoreRequestContext;
import mentorcore.service.CoreService;

public class BaixaTituloFrame extends BasePanel implements AfterShow, Edit, Delete, New, OptionMenuClass,
        ActionListener, FocusListener, PessoaSelectorFrame.ClienteSelectorListener{

    private BorderoTitulos bordero;
    private ChequeTerceirosPanel pnlChequeTerceirosPanel;
    private ChequePanel pnlCheque;
    private CartaoDebitoCreditoPanel pnlCartao;
    private boolean tipoBaixaCompensacao;

    private final ServiceOpcoesContabeisBaixaTitulosImpl serviceOpcoesContabeisBaixaTitulosImpl = Context.get(ServiceOpcoesContabeisBaixaTitulosImpl.class);


    private ContatoComboBox cmbFormaPagamento;
    private ContatoList listFormasPagamento;
    private ContatoScrollPane pnlPagamento;
    private ContatoRadioButton rdbPagamento;
    private ContatoRadioButton rdbRecebimento;
    private ContatoTable tblTitulos;
    private ContatoLongTextField txtIdRota;
    private ContatoLongTextField txtNrBoleto;

    /**
     * Shows each form of payment by its label instead of toString. Since the label is not opaque,
     * selection highlighting is not painted.
     */
    class MyCellRenderer extends JLabel implements ListCellRenderer {

        public MyCellRenderer() {
            setOpaque(false);
            setToolTipText("Forma de Pagamento");
        }

        @Override
        public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
            setText(getLabelFormaPagamento(value));
            return this;
        }
    }

    private void pesquisarTitulosPorRotaClientePedido(Long idRota) throws Exception {
        // Route lookup applies to receipts only. Null or non-positive ids do nothing.
        if (idRota != null && idRota > 0) {
            if (rdbRecebimento.isSelected()) {
                try {
                    List<Titulo> titulos = new ArrayList<Titulo>();
                    RotaClientePedido rota = (RotaClientePedido) Service.simpleFindByPrimaryKey(DAOFactory.getInstance().getDAORotaClientePedido(), idRota);
                    if (rota != null) {
                        // Titulos from every expedition's own NF-e are collected. A titulo reached
                        // through two pedidos is added twice.
                        for (RotaClientePedidoPedido rotaPedido : rota.getRotaClientePedidoPedido()) {
                            for (Expedicao e : rotaPedido.getPedido().getExpedicao()) {
                                if (existeTitulosNFePropria(e.getNotaFiscalPropria())) {
                                    titulos.addAll(getTitulosAllNFePropria(e.getNotaFiscalPropria()));
                                }
                            }
                        }
                    }
                    // Runs even when the route is not found or yields no titulos, with an empty
                    // list. The field is cleared in both cases.
                    processarTitulos(titulos);
                    txtIdRota.clear();
                } catch (ExceptionService ex) {
                    logger.error(ex.getMessage(), ex);
                    DialogsHelper.showError("Erro ao pesquisar Titulos pela Rota. \n" + ex.getMessage());
                }
            } else {
                DialogsHelper.showInfo("Para T\u00c3\u00adtulos de Rota, a op\u00c3\u00a7\u00c3\u00a3o de Tipo de Pagamento selecionada deve ser Recebimento!");
            }
        }
    }

    private void alterarSituacaoTitulo() {
        // Only the first cell of each row, the BaixaTitulo, is used. The checked flag is ignored.
        if(tblTitulos.getObjects() != null){
            List<BaixaTitulo> baixas = getListaBaixa();
            baixas = AlterarSituacaoTitulolPanel.showBaixas(baixas);
            if (baixas != null && !baixas.isEmpty()) {
                // The converted rows are added to the table with the boolean flag false, after the
                // dialog has changed the baixas.
                tblTitulos.addRows(convertBaixas(baixas), false);
                recalcularTotalFormaPagamento();
            }
        }
    }

    private List convertBaixas(List baixas) {
        List a = new ArrayList<Object>();
        for (Object o : baixas) {
            BaixaTitulo bt = (BaixaTitulo) o;
            // Alteration type 2 marks every returned baixa to be settled and checks its row. Any
            // other value, including null, leaves them unmarked and unchecked. Rows are {baixa,
            // checked} pairs, matching what getListaBaixa reads.
            if (StaticObjects.getOpcaoFinanceira().getTipoAlteracaoBaixa() != null && StaticObjects.getOpcaoFinanceira().getTipoAlteracaoBaixa().equals((short)2)) {
                bt.setBaixarTituloTransiente(EnumConstantsMentorSimNao.SIM.getValue());
                Object[] ob = new Object[]{o, true};
                a.add(ob);
            } else {
                bt.setBaixarTituloTransiente(EnumConstantsMentorSimNao.NAO.getValue());
                Object[] ob = new Object[]{o, false};
                a.add(ob);
            }
        }
        return a;
    }

    private List<BaixaTitulo> getListaBaixa() {
        List aux = new ArrayList<BaixaTitulo>();
        for (Object obj : tblTitulos.getObjects()) {
            Object[] o = (Object[]) obj;
            BaixaTitulo baixa = (BaixaTitulo) o[0];
            aux.add(baixa);
        }
        return aux;
    }

    private void managePnlCartaoDebitoCredito() {
        // The panel state is synchronised with the frame before it is shown in the payment
        // viewport.
        ManageComponents.manageComponentsState(pnlCartao, getCurrentState(), false);
        pnlPagamento.setViewportView(pnlCartao);
        pnlPagamento.revalidate();
        pnlPagamento.repaint();
        pnlPagamento.validate();
    }

    private void criarTituloCartao(GrupoDeBaixaFormas vo) throws ExceptionService {
        // The card form is validated before the service call, so titulos are never generated
        // without a form, cost centre and management account.
        validarCampos(vo.getFormaPagamentoCartao());
        CoreRequestContext request = new CoreRequestContext();
        request.setAttribute("grupoBaixaFormas", vo);
        List<TituloBaixaCartao> titulos = (List<TituloBaixaCartao>) ServiceFactory.getBaixaTituloService().execute(request, "criarTituloBaixa");
        vo.setTitulos(titulos);
        // Each generated titulo is linked back to its group of forms so that the relation is set
        // on both sides.
        for (TituloBaixaCartao titulo : vo.getTitulos()) {
            titulo.setGrupoBaixaFormas(vo);
        }
    }

    private void validarCampos(FormasPagCupomFiscal forma) throws ExceptionService {
        if (forma == null) {
            throw new ExceptionService("Primeiro, informe a Forma de Pagamento do Cart\u00c3\u00a3o.");
        }
        if (forma.getCentroCusto() == null) {
            throw new ExceptionService("Primeiro, informe um centro de custo para a Forma de Pagamento selecionada.");
        }
        if (forma.getPlanoContaGerencial() == null) {
            throw new ExceptionService("Primeiro, informe um plano de conta Gerencial para a Forma de Pagamento selecionada.");
        }
    }

    private void realizarPesquisaAutomaticaTitulos() throws Exception {
        // The day's titulos are suggested only when the financial option is explicitly SIM. A null
        // option means no suggestion.
        if (StaticObjects.getOpcaoFinanceira() != null && StaticObjects.getOpcaoFinanceira().getSugerirTitulosDiaBaixa() != null
                && StaticObjects.getOpcaoFinanceira().getSugerirTitulosDiaBaixa().equals(EnumConstantsMentorSimNao.SIM.getValue())) {
            List titulos = FindTituloFromDataFrame.showDialog();
            if (titulos != null && titulos.size() > 0) {
                processarTitulos(titulos);
            }
        }
    }

    private void btnPesquisarTituloByBoletoActionPerformed(Long nossoNumero) throws Exception {
        // Null, zero and negative numbers are ignored silently.
        if(nossoNumero != null && nossoNumero > 0){
            try{
                List<Titulo> aux = new ArrayList<Titulo>();
                Titulo titulo = null;

                BaseCriteria bc = BaseCriteria.create(BoletoTitulo.class);
                bc.and().equal("numeroTituloInst", nossoNumero);
                bc.and().equal("ativo", EnumConstantsMentorSimNao.SIM.getValue());

                List<BoletoTitulo> boletos = CoreService.executeSearch(bc);
                if(boletos == null || boletos.isEmpty())
                    return;

                // When several active boletos share the number, only titulos with a positive
                // balance count. If exactly one remains it is used directly; if there are more,
                // the user chooses one. If none has a balance, nothing is loaded.
                if(boletos.size() > 1){
                    for(BoletoTitulo b : boletos){
                        if(b.getTitulo().getValorSaldo() > 0D)
                            aux.add(b.getTitulo());
                    }

                    if(!aux.isEmpty()){
                        if(aux.size() == 1)
                            titulo = aux.get(0);
                        else
                            titulo = EscolherTituloVinculadoBoletoFrame.showTitulosByNrBoletoRepetidos(aux);
                    }
                }else{
                    // With a single boleto, its titulo is taken whatever its balance.
                    for(BoletoTitulo b : boletos){
                        titulo = b.getTitulo();
                    }
                }

                if(titulo == null)
                    return;

                // The titulo is loaded only if the company visibility check passes. Otherwise the
                // field is kept, so the number stays visible to the user.
                if(permiteVisualizarTitEmpresa(titulo)){
                    List<Titulo> titulosSelecionados = new ArrayList<Titulo>();
                    titulosSelecionados.add(titulo);
                    processarTitulos(titulosSelecionados);
                    txtNrBoleto.clear();
                }

            } catch (ExceptionService ex){
                logger.error(ex.getMessage(), ex);
                DialogsHelper.showError("Erro ao pesquisar o Boleto.\n" + ex.getMessage());
            }
        }
    }

    /**
     * True as soon as any payment info carries at least one titulo. A null note or empty payment
     * list gives false.
     */
    private boolean existeTitulosNFePropria(NotaFiscalPropria vo) {
        if (vo != null && vo.getInfPagamentoNfPropria() != null
                && vo.getInfPagamentoNfPropria().size() > 0) {
            for (InfPagamentoNfPropria i : vo.getInfPagamentoNfPropria()) {
                if (i.getTitulos() != null && i.getTitulos().size() > 0) {
                    return true;
                }
            }
        }
        return false;
    }

    private List<Titulo> getTitulosAllNFePropria(NotaFiscalPropria vo) {
        List<Titulo> titulos = new ArrayList<Titulo>();
        if (vo != null) {
            // Unlike the check above, this does not guard against null payment or titulo lists, so
            // callers should run existeTitulosNFePropria first.
            for (InfPagamentoNfPropria i : vo.getInfPagamentoNfPropria()) {
                for (Titulo t : i.getTitulos()) {
                    titulos.add(t);
                }
            }
        }
        return titulos;
    }

    private void updateTituloSetLancGerencial(GrupoDeBaixa vo){
        for (GrupoDeBaixaFormas gbf : vo.getGrupoDeBaixaFormas()) {
            for (BaixaTitulo b : gbf.getBaixaTitulo()) {

                for (LancamentoCtbGerencial l : b.getLancCTbGerencialLiquidacao()) {
                    try {

                        // Only payment forms 2, 8 and 3 take the liquidation cost centre from the
                        // accounting options of the baixa's company. The others keep the cost
                        // centre they already have.
                        if ((isEquals(b.getGrupoDeBaixaFormas().getFormaPagamento(), (short) 2)
                                || isEquals(b.getGrupoDeBaixaFormas().getFormaPagamento(), (short) 8))
                                || isEquals(b.getGrupoDeBaixaFormas().getFormaPagamento(), (short) 3)) {

                            OpcoesContabeisBaixaTitulos opcoesContabeisBaixaTitulos = serviceOpcoesContabeisBaixaTitulosImpl.getOpcoesContabeisByBaixa(b, b.getTitulo().getEmpresa());
                            l.setCentroCusto(opcoesContabeisBaixaTitulos.getCentroCustoLiquidacao());

                        }

                        // Name and observation are read without null checks. A titulo without a
                        // pessoa throws a NullPointerException, which this catch does not handle.
                        String historico = "Baixa:" + b.getGrupoDeBaixaFormas().getGrupoDeBaixa().getIdentificador() + "  Titulo/Parcela: "
                                + b.getTitulo().getIdentificador() + "/" + b.getTitulo().getNumParcTituloEstnota() + "." +
                                " Pessoa: " + b.getTitulo().getPessoa().getNome();

                        if (b.getTitulo().getObservacao() != null && b.getTitulo().getObservacao().trim().length() > 0) {
                            historico += " OBS: " + b.getTitulo().getObservacao();
                        }
                        // The history text is cut to its first 500 characters. For example, a
                        // 620-character text keeps characters 0 to 499.
                        if (historico.length() > 500) {
                            historico = historico.substring(0, 500);
                        }
                        CoreRequestContext c = new CoreRequestContext();
                        // The id is narrowed to int. Values above Integer.MAX_VALUE would wrap.
                        c.setAttribute("idLancGeren", l.getIdentificador().intValue());
                        c.setAttribute("historico", historico);

                        ServiceFactory.getTituloService().execute(c, TituloService.UPDATE_TITULO_SET_LANC_GERANCIAL);
                    } catch (ExceptionService ex) {
                        logger.error(ex.getMessage(), ex);
                        DialogsHelper.showError("Erro ao atualizar os Lan\u00c3\u00a7amentos do T\u00c3\u00adtulo");
                    }
                }
            }
        }

    }

    private void currentObjectGrupoFormasPagamento(GrupoDeBaixa vo) {
        DefaultListModel m = new DefaultListModel();
        for (GrupoDeBaixaFormas g : vo.getGrupoDeBaixaFormas()) {
            m.addElement(g);
        }
        listFormasPagamento.setModel(m);
        // Selects the first form. With an empty group, index 0 does not exist and the selection
        // stays empty.
        listFormasPagamento.setSelectedIndex(0);
    }

    private List<GrupoDeBaixaFormas> getGrupoBaixaFormas(GrupoDeBaixa gr) {
        List<GrupoDeBaixaFormas> grupoFormas = new ArrayList<GrupoDeBaixaFormas>();

        for (Object o : listFormasPagamento.getObjects()) {
            GrupoDeBaixaFormas vo = (GrupoDeBaixaFormas) o;

            // Each form type gets its own independent if, not an else-if chain. A value matching
            // no branch is left untouched. Any ExceptionService from building the baixas is
            // rethrown unchecked, so the caller sees a RuntimeException with only the message.
            if (vo.getFormaPagamento().shortValue() == 0) {
                addCheque();
                vo.setAgrupamento((pnlCheque.getAgrupado()) ? (short) 1 : (short) 0);
                vo.setContaValor(pnlCheque.getConta());

                try {
                    vo.setBaixaTitulo(this.getBaixasTitulo(vo));
                } catch (ExceptionService ex) {
                    logger.error(ex.getClass(), ex);
                    throw new RuntimeException(ex.getMessage());
                }

                grupoFormas.add(vo);
            }

            if (vo.getFormaPagamento().shortValue() == 1) {
                getPnlInstFinanceira(vo);

                try {
                    vo.setBaixaTitulo(this.getBaixasTitulo(vo));
                } catch (ExceptionService ex) {
                    logger.error(ex.getClass(), ex);
                    throw new RuntimeException(ex.getMessage());
                }

                grupoFormas.add(vo);
            }

            if (vo.getFormaPagamento().shortValue() == 3) {
                try {
                    vo.setBaixaTitulo(this.getBaixasTitulo(vo));
                } catch (ExceptionService ex) {
                    logger.error(ex.getClass(), ex);
                    throw new RuntimeException(ex.getMessage());
                }

                grupoFormas.add(vo);
            }

            if (vo.getFormaPagamento().shortValue() == 4) {
                getChequeTerceirosPanel(vo);
                if (rdbPagamento.isSelected()){
                    vo.setChequeTerceirosPag(pnlChequeTerceirosPanel.getChequesTerceiros());
                    setVoInChequesTerceiros(vo, vo.getChequeTerceirosPag(), false);
                } else if (rdbRecebimento.isSelected()){
                    vo.setChequeTerceirosRec(pnlChequeTerceirosPanel.getChequesTerceiros());
                    setVoInChequesTerceiros(vo, vo.getChequeTerceirosRec(), true);
                }

                try {
                    vo.setBaixaTitulo(this.getBaixasTitulo(vo));
                } catch (ExceptionService ex) {
                    logger.error(ex.getClass(), ex);
                    throw new RuntimeException(ex.getMessage());
                }
                // Third-party cheques are always grouped. This is set after the baixas are built,
                // so getBaixasTitulo sees the previous agrupamento value.
                vo.setAgrupamento(EnumConstantsMentorSimNao.SIM.getValue());

                grupoFormas.add(vo);
            }

            if (vo.getFormaPagamento().shortValue() == 5) {
                vo.setBorderoTitulos(bordero);

                try {
                    vo.setBaixaTitulo(this.getBaixasTitulo(vo));
                } catch (ExceptionService ex) {
                    logger.error(ex.getClass(), ex);
                    throw new RuntimeException(ex.getMessage());
                }

                grupoFormas.add(vo);
            }

            // Type 7 sets the baixas twice. The antecipated list built from the liquidation date
            // is replaced straight away by getBaixasTitulo(vo), so only the second assignment
            // survives.
            if (vo.getFormaPagamento().shortValue() == 7) {
                vo.setBaixaTitulo(getBaixasTitulosAntecipados(vo, gr.getDataLiquidacao()));

                try {
                    vo.setBaixaTitulo(this.getBaixasTitulo(vo));
                } catch (ExceptionService ex) {
                    logger.error(ex.getClass(), ex);
                    throw new RuntimeException(ex.getMessage());
                }

                grupoFormas.add(vo);
            }

            if (vo.getFormaPagamento().shortValue() == 2) {
                try {
                    vo.setBaixaTitulo(this.getBaixasTitulo(vo));
                } catch (ExceptionService ex) {
                    logger.error(ex.getClass(), ex);
                    throw new RuntimeException(ex.getMessage());
                }

                grupoFormas.add(vo);
            }

            if (vo.getFormaPagamento().shortValue() == 8) {
                try {
                    vo.setBaixaTitulo(this.getBaixasTitulo(vo));
                } catch (ExceptionService ex) {
                    logger.error(ex.getClass(), ex);
                    throw new RuntimeException(ex.getMessage());
                }

                grupoFormas.add(vo);
            }

            if (vo.getFormaPagamento().shortValue() == 10) {
                vo.setAgrupamento(EnumConstantsMentorSimNao.NAO.getValue());
                try {
                    vo.setBaixaTitulo(this.getBaixasTitulo(vo));
                } catch (ExceptionService ex) {
                    logger.error(ex.getClass(), ex);
                    throw new RuntimeException(ex.getMessage());
                }

                grupoFormas.add(vo);
            }

            if (vo.getFormaPagamento().shortValue() == 9) {
                vo.setAgrupamento(EnumConstantsMentorSimNao.NAO.getValue());
                try {
                    vo.setBaixaTitulo(this.getBaixasTitulo(vo));
                } catch (ExceptionService ex) {
                    logger.error(ex.getClass(), ex);
                    throw new RuntimeException(ex.getMessage());
                }

                grupoFormas.add(vo);
            }

            // A type 11 entry with no grupoBaixaCompensacao is skipped here but still returned by
            // the method, with whatever baixas it held before.
            if (vo.getFormaPagamento().shortValue() == 11) {
                if (vo.getGrupoBaixaCompensacao() != null) {
                    vo.setAgrupamento(EnumConstantsMentorSimNao.NAO.getValue());
                    // The liquidation date is copied onto the current compensation group before
                    // the panel's group replaces it. The replacement is a different object only if
                    // the panel returns one.
                    vo.getGrupoBaixaCompensacao().setDataLiquidacao(gr.getDataLiquidacao());
                    vo.setGrupoBaixaCompensacao(getCompensacaoTitulosPanel(vo).getGrupoBaixaCompensacao());
                    try {
                        vo.setBaixaTitulo(this.getBaixasTitulo(vo));
                    } catch (ExceptionService ex) {
                        logger.error(ex.getClass(), ex);
                        throw new RuntimeException(ex.getMessage());
                    }
                    grupoFormas.add(vo);
                }
            }
        }
        // Returns every entry of the payment-form list, not grupoFormas. The loop's effect lies in
        // what it writes into each entry (baixas, agrupamento, cheques, bordero). A form type with
        // no branch here is still returned, but its baixas are never refreshed.
        return this.listFormasPagamento.getObjects();
    }

    private void getFormaPagamentoItemStateChange() throws Exception {
        FormaPagamentoBaixa fp = (FormaPagamentoBaixa) cmbFormaPagamento.getSelectedItem();
        if (fp == null) {
            return;
        }
        // Compensation (type 11) is refused while the frame is in compensation mode. The combo is
        // reset so the same choice can fire again.
        if (isEquals(fp.getTipo(), (short) 11) && tipoBaixaCompensacao) {
            DialogsHelper.showInfo("Este tipo n\u00c3\u00a3o \u00c3\u00a9 v\u00c3\u00a1lido para este tipo de opera\u00c3\u00a7\u00c3\u00a3o.");
            cmbFormaPagamento.setSelectedItem(null);
            return;
        }

        boolean achou = false;
        DefaultListModel ds = (DefaultListModel) this.listFormasPagamento.getModel();

        // Tipos 9, 10 e 1 podem ser adicionados mais de uma vez
        for (int i = 0; i < ds.size(); i++) {
            GrupoDeBaixaFormas item = (GrupoDeBaixaFormas) ds.get(i);
            // Compares a short with an int; both widen to int, so equal codes match. Finding an
            // existing 9, 10 or 1 clears achou and stops the scan, so that form is added again.
            // Any other type already in the list sets achou and blocks a duplicate. Example: list
            // [2, 9], choosing 9 breaks at index 1 with achou false, so a second 9 entry is added.
            if (fp.getTipo().shortValue() == item.getFormaPagamento().intValue() && (fp.getTipo().shortValue() == 9 || fp.getTipo().shortValue() == 10 || fp.getTipo().shortValue() == 1)) {
                achou = false;
                break;
            } else if (fp.getTipo().shortValue() == item.getFormaPagamento().intValue()) {
                achou = true;
            }
        }

        if (!achou) {
            GrupoDeBaixaFormas gbf = new GrupoDeBaixaFormas();
            gbf.setFormaPagamento(fp.getTipo());

            // Each new form entry starts with a fresh baixa list rather than one shared with other
            // entries.
            gbf.setBaixaTitulo(getNewListaBaixa());

            listFormasPagamento.addObject(gbf);
            listFormasPagamento.setSelectedValue(gbf, true);
            bloquearBaixa(false);
        }

        // The combo is cleared even when nothing was added, so picking the same form again
        // re-triggers this handler.
        cmbFormaPagamento.clear();
    }

    private ContatoList getContatoList() {
        ContatoList cl = new ContatoList();
        cl.setCellRenderer(new MyCellRenderer());
        return cl;
    }


}
