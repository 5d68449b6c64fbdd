package mentor.gui.frame.financeiro.baixatitulo;

import com.touchcomp.basementor.constants.enums.ConstEnumFormImprBI;
import com.touchcomp.basementor.constants.enums.EnumConstantsMentorSimNao;
import com.touchcomp.basementor.constants.enums.titulo.EnumConstTituloPagRecRel;
import com.touchcomp.basementor.model.vo.ApuracaoValoresCooperados;
import com.touchcomp.basementor.model.vo.BaixaTitulo;
import com.touchcomp.basementor.model.vo.BloqueioBaixaTitulos;
import com.touchcomp.basementor.model.vo.BorderoTitulos;
import com.touchcomp.basementor.model.vo.Grupo;
import com.touchcomp.basementor.model.vo.GrupoDeBaixa;
import com.touchcomp.basementor.model.vo.GrupoDeBaixaFormas;
import com.touchcomp.basementor.model.vo.Titulo;
import com.touchcomp.basementorservice.service.impl.bloqueiobaixatitulos.ServiceBloqueioBaixaTitulosImpl;
import com.touchcomp.basementorspringcontext.ConfApplicationContext;
import contato.swing.ContatoCheckBox;
import contato.swing.ContatoComboBox;
import contato.swing.ContatoDateTextField;
import contato.swing.ContatoList;
import contato.swing.ContatoLongTextField;
import contato.swing.ContatoPanel;
import contato.swing.ContatoRadioButton;
import contato.swing.ContatoTable;
import contato.swing.ContatoTextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import mentor.gui.controller.OptionMenuClass;
import mentor.gui.controller.type.AfterShow;
import mentor.gui.controller.type.Delete;
import mentor.gui.controller.type.Edit;
import mentor.gui.controller.type.New;
import mentor.gui.dialogs.DialogsHelper;
import mentor.gui.frame.BasePanel;
import mentor.gui.frame.financeiro.baixatitulo.provisaopiscofins.ProvisaoBaixaTituloPisCofinsFrame;
import mentor.gui.frame.financeiro.baixatitulo.selectors.PessoaSelectorFrame;
import mentor.gui.frame.financeiro.titulo.FindTituloFromNFFrame;
import mentor.gui.model.OptionMenu;
import mentor.service.ServiceFactory;
import mentor.service.StaticObjects;
import mentor.service.impl.TituloService;
import mentor.utilities.recibo.ReciboUtilities;
import mentorcore.exceptions.ExceptionService;
import mentorcore.service.CoreRequestContext;

public class BaixaTituloFrame extends BasePanel implements AfterShow, Edit, Delete, New, OptionMenuClass, ActionListener, FocusListener, PessoaSelectorFrame.ClienteSelectorListener {

    private BorderoTitulos bordero;
    private boolean agrupa;
    private ApuracaoValoresCooperados apuracao;
    private boolean tipoBaixaCompensacao;
    private Short verificarAntecipado = EnumConstantsMentorSimNao.NAO.getValue();

    /**
     * tipoTitulos 0 selects Pagamento and any other value selects Recebimento. The opposite radio
     * button is disabled so the kind cannot change while these titles are loaded.
     */
    public void baixarTitulosCooperados(List<Titulo> titulos, Short tipoTitulos, ApuracaoValoresCooperados ap) throws Exception{
        apuracao = ap;
        txtDataLiquidacao.setCurrentDate(new Date());
        Grupo vo = StaticObjects.getGrupoUsuario();
        EnumConstTituloPagRecRel tipoTituloLiberado = EnumConstTituloPagRecRel.get(vo.getGrupoUsuarioConfiguracoes().getTipoTitulo());

        // If the user's group is limited to the other kind, the method shows a message, restores
        // the allowed kind and returns before processarTitulos. In that case no title is loaded
        // and nothing else is changed except apuracao and the liquidation date.
        if (tipoTitulos.equals((short) 0)) {
            if (tipoTituloLiberado.isRecebimento()) {
                DialogsHelper.showInfo("O seu grupo de usu\u00c3\u00a1rio n\u00c3\u00a3o possui previl\u00c3\u00a9gios para realizar baixas de Pagamento!");
                liberarTipoTituloPagRec();
                return;
            }
            rdbPagamento.setSelected(true);
            rdbRecebimento.setEnabled(false);
            rdbPagamentoActionPerformed();
        } else {
            if (tipoTituloLiberado.isPagamento()) {
                DialogsHelper.showInfo("O seu grupo de usu\u00c3\u00a1rio n\u00c3\u00a3o possui previl\u00c3\u00a9gios para realizar baixas de Recebimento!");
                liberarTipoTituloPagRec();
                return;
            }
            rdbRecebimento.setSelected(true);
            rdbPagamento.setEnabled(false);
            rdbRecebimentoActionPerformed();
        }
        processarTitulos(titulos);
    }

    public void exibirTitulos(Titulo t) throws Exception {
        List titulos = new ArrayList();
        titulos.add(t);
        txtDataLiquidacao.setCurrentDate(new Date());
        Grupo vo = StaticObjects.getGrupoUsuario();
        EnumConstTituloPagRecRel tipoTituloLiberado = EnumConstTituloPagRecRel.get(vo.getGrupoUsuarioConfiguracoes().getTipoTitulo());

        // pagRec 0 means Pagamento here, matching the meaning used in filtrarTitulos and
        // getDescricaoPagRec.
        if (t.getPagRec().shortValue() == 0) {
            if (tipoTituloLiberado.isRecebimento()) {
                DialogsHelper.showInfo("O seu grupo de usu\u00c3\u00a1rio n\u00c3\u00a3o possui previl\u00c3\u00a9gios para realizar baixas de Pagamento!");
                liberarTipoTituloPagRec();
                return;
            }
            rdbPagamento.setSelected(true);
            // The radio buttons are locked after a title is loaded, so the kind cannot change
            // under titles already in the table.
            habilitarPagRec(false);
            rdbPagamentoActionPerformed();
        } else {
            if (tipoTituloLiberado.isPagamento()) {
                DialogsHelper.showInfo("O seu grupo de usu\u00c3\u00a1rio n\u00c3\u00a3o possui previl\u00c3\u00a9gios para realizar baixas de Recebimento!");
                liberarTipoTituloPagRec();
                return;
            }
            rdbRecebimento.setSelected(true);
            habilitarPagRec(false);
            rdbRecebimentoActionPerformed();
        }
        processarTitulos(titulos);
    }

    /**
     * A compensation baixa never lets the user switch between Pagamento and Recebimento, so a
     * request to enable is turned into disable while tipoBaixaCompensacao is set.
     */
    private void habilitarPagRec(Boolean pagRec) {
        if ((pagRec) && (tipoBaixaCompensacao)) {
            pagRec = false;
        }
        rdbPagamento.setEnabled(pagRec);
        rdbRecebimento.setEnabled(pagRec);
    }

    /**
     * The kind of the first title decides Pagamento or Recebimento for the whole list. The list
     * must not be empty, because get(0) throws on an empty list.
     */
    public void exibirTitulos(List<Titulo> titulos) throws Exception {
        Titulo t = titulos.get(0);
        txtDataLiquidacao.setCurrentDate(new Date());
        Grupo vo = StaticObjects.getGrupoUsuario();
        EnumConstTituloPagRecRel tipoTituloLiberado = EnumConstTituloPagRecRel.get(vo.getGrupoUsuarioConfiguracoes().getTipoTitulo());

        if (t.getPagRec().shortValue() == 0) {
            if (tipoTituloLiberado.isRecebimento()) {
                DialogsHelper.showInfo("O seu grupo de usu\u00c3\u00a1rio n\u00c3\u00a3o possui previl\u00c3\u00a9gios para realizar baixas de Pagamento!");
                liberarTipoTituloPagRec();
                return;
            }
            rdbPagamento.setSelected(true);
            habilitarPagRec(false);
            rdbPagamentoActionPerformed();
        } else {
            if (tipoTituloLiberado.isPagamento()) {
                DialogsHelper.showInfo("O seu grupo de usu\u00c3\u00a1rio n\u00c3\u00a3o possui previl\u00c3\u00a9gios para realizar baixas de Recebimento!");
                liberarTipoTituloPagRec();
                return;
            }
            rdbRecebimento.setSelected(true);
            habilitarPagRec(false);
            rdbRecebimentoActionPerformed();
        }
        processarTitulos(titulos);
    }

    /**
     * Realiza o filtro para inserção de títulos.
     *
     *
     * @param lista Lista das baixas dos títulos a serem adicionados na tblTitulos.
     * @param pagRec Forma do pagRec, podendo ser 0 ou 1.
     * @param gbf gbf relacionado aos títulos a serem adicionados.
     * @return Retorna um Hash Map com as mensagens de rejeitados e os títulos
     * aceitos.
     * @throws ExceptionService Lanca-se exceção caso não seja possível
     * validar.
     */
    private HashMap filtrarTitulos(List<BaixaTitulo> lista, int pagRec, GrupoDeBaixaFormas gbf) throws ExceptionService {
        // Every check below runs for each baixa, and each failing check adds its own line. One
        // title can therefore collect several rejection messages, while adicionarTitulo only stays
        // true if all checks pass.
        StringBuilder sb = new StringBuilder();
        HashMap h = new HashMap();
        List titulos = titulos = new ArrayList();
        for (Object o : lista) {
            BaixaTitulo baixa = (BaixaTitulo) o;
            boolean adicionarTitulo = true;
            // pagRec is compared as an int against the title's pagRec, so a title of the other
            // kind is dropped. The panel then only ever holds titles of the kind already chosen.
            adicionarTitulo = adicionarTitulo && ((baixa.getTitulo().getPagRec().intValue() == pagRec));
            if (baixa.getTitulo().getPagRec().intValue() != pagRec) {
                sb.append("O T\u00c3\u00adtulo: " + baixa.getTitulo().getIdentificador() + " - " + baixa.getTitulo().toString() + " N\u00c3\u00a3o foi adicionado pois o mesmo \u00c3\u00a9 de " + getDescricaoPagRec(baixa.getTitulo().getPagRec().intValue()) + "\n");
            }
            // A saldo of exactly zero counts as no saldo, so both the check and the message use
            // the same boundary.
            adicionarTitulo = adicionarTitulo && (baixa.getTitulo().getValorSaldo() > 0d);
            if (baixa.getTitulo().getValorSaldo() <= 0d) {
                sb.append("O T\u00c3\u00adtulo: " + baixa.getTitulo().getIdentificador() + " - " + baixa.getTitulo().toString() + " N\u00c3\u00a3o foi adicionado pois n\u00c3\u00a3o possui saldo!\n");
            }
            adicionarTitulo = adicionarTitulo && baixa.getTitulo().getProvisao().shortValue() == 1;
            if (baixa.getTitulo().getProvisao().shortValue() == 0) {
                sb.append("O T\u00c3\u00adtulo: " + baixa.getTitulo().getIdentificador() + " - " + baixa.getTitulo().toString() + " N\u00c3\u00a3o foi adicionado pois o mesmo \u00c3\u00a9 Provisionado!\n");
            }
            // tituloJaAdicionado is evaluated twice, once to gate and once to build the message.
            // Both calls must see the same state for the two to agree.
            adicionarTitulo = adicionarTitulo && !tituloJaAdicionado(baixa, gbf);
            if (tituloJaAdicionado(baixa, gbf)) {
                sb.append("O T\u00c3\u00adtulo: " + baixa.getTitulo().getIdentificador() + " - " + baixa.getTitulo().toString() + " N\u00c3\u00a3o foi adicionado pois o mesmo j\u00c3\u00a1 se encontra inserido na baixa!\n");
            }
            // The release check only applies to pagRec 0 and only when the financial option
            // bloquearTitulos is SIM. It calls the title service once per baixa, so long lists
            // cost one service round trip per title.
            if (pagRec == 0 && StaticObjects.getOpcaoFinanceira().getBloquearTitulos().shortValue() == EnumConstantsMentorSimNao.SIM.getValue()) {
                CoreRequestContext r = new CoreRequestContext();
                r.setAttribute("titulo", baixa.getTitulo());
                Boolean ret = (Boolean) ServiceFactory.getTituloService()
                        .execute(r, TituloService.TITULO_ESTA_LIBERADO);
                if (!ret) {
                    sb.append("O T\u00c3\u00adtulo: " + baixa.getTitulo().getIdentificador() + " - " + baixa.getTitulo().toString() + " N\u00c3\u00a3o foi adicionado pois o mesmo n\u00c3\u00a3o possui libera\u00c3\u00a7\u00c3\u00a3o!\n");

                    // Only a false result overwrites adicionarTitulo here. A title already
                    // rejected by an earlier check stays rejected whatever the service answers.
                    adicionarTitulo = ret;
                }
            }
            if (adicionarTitulo) {
                titulos.add(baixa);
            }
        }
        // Callers read the result by these two keys: "rejeicoes" holds the StringBuilder of
        // messages and "titulos" holds the accepted BaixaTitulo list. Both keys are always
        // present, even when the input list is empty.
        h.put("rejeicoes", sb);
        h.put("titulos", titulos);
        return h;
    }

    private void somarTitulo() {
        calcularTotalizadoresSel();
    }

    private void btnRemoverTituloActionPerformed() {
        GrupoDeBaixaFormas gbf = (GrupoDeBaixaFormas) listFormasPagamento.getSelectedValue();
        if (gbf != null) {
            // When tipoAlteracaoBaixa is 1, rows are removed by the mark in the table's second
            // column instead of by the selected rows. Both branches then unlock the Pagamento and
            // Recebimento choice only once the table is empty.
            if (!StaticObjects.getOpcaoFinanceira().getTipoAlteracaoBaixa().equals((short) 1)) {
                tblTitulos.deleteSelectedRowsFromStandardTableModel();
                if (tblTitulos.getObjects().isEmpty()) {
                    habilitarPagRec(true);
                } else {
                    habilitarPagRec(false);
                }

                calcularTotalizadores();
            } else {
                excluirBaixasMarcadas();
                if (tblTitulos.getObjects().isEmpty()) {
                    habilitarPagRec(true);
                } else {
                    habilitarPagRec(false);
                }

                calcularTotalizadores();
            }
            // The selected payment form receives the remaining table rows, so its baixa list stays
            // equal to what the table shows after the removal.
            gbf.setBaixaTitulo(getListaBaixa());
        } else {
            if (!StaticObjects.getOpcaoFinanceira().getTipoAlteracaoBaixa().equals((short) 1)) {
                tblTitulos.deleteSelectedRowsFromStandardTableModel();
                if (tblTitulos.getObjects().isEmpty()) {
                    habilitarPagRec(true);
                } else {
                    habilitarPagRec(false);
                }

                calcularTotalizadores();
            } else {
                excluirBaixasMarcadas();
                if (tblTitulos.getObjects().isEmpty()) {
                    habilitarPagRec(true);
                } else {
                    habilitarPagRec(false);
                }

                calcularTotalizadores();
            }
        }

        // The payment form total is recalculated last, after the rows and totals are updated, so
        // it reflects the removal.
        recalcularTotalFormaPagamento();
    }

    /**
     * Each table row is an Object[] whose index 0 holds the BaixaTitulo and index 1 holds a
     * Boolean mark. Marked rows are dropped and the table is reloaded with only the unmarked ones.
     */
    private void excluirBaixasMarcadas() {

        List aux = new ArrayList();
        for (Object obj : tblTitulos.getObjects()) {
            Object[] o = (Object[]) obj;
            BaixaTitulo b = (BaixaTitulo) o[0];
            boolean excluir = ((Boolean) o[1]).booleanValue();
            if (!excluir) {
                aux.add(b);
            }
        }
        tblTitulos.addRows(convertBaixas(aux), false);
        recalcularTotalFormaPagamento();
    }

    public ContatoDateTextField getTxtDataLiquidacao() {
        return txtDataLiquidacao;
    }

    public void setTxtDataLiquidacao(ContatoDateTextField txtDataLiquidacao) {
        this.txtDataLiquidacao = txtDataLiquidacao;
    }

    public boolean isAgrupa() {
        return agrupa;
    }

    public void setAgrupa(boolean agrupa) {
        this.agrupa = agrupa;
    }

    public BorderoTitulos getBordero() {
        return bordero;
    }

    public void setBordero(BorderoTitulos bordero) {
        this.bordero = bordero;
    }

    public Date getDateLiquidGrupoBaixa() {
        return txtDataLiquidacao.getCurrentDate();
    }

    /**
     * A baixa with no identifier takes the title's full saldo. A baixa that already has an
     * identifier adds the saldo to its current value, because that saldo already excludes the
     * value it holds. For example, saldo 30 and valor 70 give a new valor of 100.
     */
    private void btnBaixaTitulosVlrRemascenteActionPerformed(List baixasConvertidas) {
        for (Object obj : baixasConvertidas) {
            Object[] o = (Object[]) obj;
            BaixaTitulo b = (BaixaTitulo) o[0];
            if (b.getIdentificador() == null) {
                b.setValor(b.getTitulo().getValorSaldo());
            } else {
                b.setValor(b.getTitulo().getValorSaldo() + b.getValor());
            }
        }
        // The rows are changed in place on the BaixaTitulo objects, so the table is only repainted
        // and not reloaded before the totals are recalculated.
        tblTitulos.repaint();
        calcularTotalizadores();
    }

    /**
     * The ids here must match the branches in processOption, since options are dispatched by
     * idOption alone.
     */
    @Override
    public List getOptions() {
        List l = new ArrayList();
        l.add(OptionMenu.newInstance().setIdOption((int) 1).setTexto("Emitir Recibos"));
        l.add(OptionMenu.newInstance().setIdOption((int) 2).setTexto("Emitir BI PDF"));
        l.add(OptionMenu.newInstance().setIdOption((int) 3).setTexto("Emitir BI Visualizar"));
        l.add(OptionMenu.newInstance().setIdOption((int) 4).setTexto("Emitir BI Impresso"));
        l.add(OptionMenu.newInstance().setIdOption((int) 5).setTexto("Pesquisar por Titulo"));
        l.add(OptionMenu.newInstance().setIdOption((int) 6).setTexto("Pesquisar por Saida de Notas"));
        l.add(OptionMenu.newInstance().setIdOption(7).setTexto("Alterar Situacao Titulo"));
        l.add(OptionMenu.newInstance().setIdOption(8).setTexto("Atualizar provis\u00c3\u00b5es pis/cofins"));
        l.add(OptionMenu.newInstance().setIdOption(9).setTexto("Inf. Multiplos Valores"));
        l.add(OptionMenu.newInstance().setIdOption(10).setTexto("Atualizar Conta Baixa Atual"));
        l.add(OptionMenu.newInstance().setIdOption(11).setTexto("Atualizar Conta Baixas Por Intervalo"));
        l.add(OptionMenu.newInstance().setIdOption(12).setTexto("Regerar Movimentos Financeiros"));
        l.add(OptionMenu.newInstance().setIdOption(13).setTexto("Regerar Lan\u00c3\u00a7amentos Gerenciais"));
        return l;
    }

    @Override
    public void processOption(OptionMenu option) {
        if (option.getIdOption() == 1) {
            GrupoDeBaixa t = (GrupoDeBaixa) currentObject;
            if (t != null) {
                // Answer 0 prints one recibo for the whole GrupoDeBaixa. Any other answer prints
                // one recibo per BaixaTitulo across all payment forms.
                int op = DialogsHelper.showQuestion("Imprimir um \u00c3\u00banico recibo totalizando as informa\u00c3\u00a7\u00c3\u00b5es da Baixa?");
                if (op == 0) {
                    ReciboUtilities.getInstance().gerarRecibo(t);
                } else {
                    for (GrupoDeBaixaFormas gbf : t.getGrupoDeBaixaFormas()) {
                        for (BaixaTitulo b : gbf.getBaixaTitulo()) {
                            ReciboUtilities.getInstance().gerarRecibo(b);
                        }
                    }
                }
            } else {
                DialogsHelper.showInfo("Primeiro, selecione uma Baixa de T\u00c3\u00adtulos.");
            }
        }
        if (option.getIdOption() == 2) {
            gerarBI(ConstEnumFormImprBI.PDF);
        }
        if (option.getIdOption() == 3) {
            gerarBI(ConstEnumFormImprBI.VISUALIZAR);
        }
        if (option.getIdOption() == 4) {
            gerarBI(ConstEnumFormImprBI.IMPRIMIR);
        }
        if (option.getIdOption() == 5) {
            pesqBaixaPorTitulo();
        }
        if (option.getIdOption() == 6) {
            // A failure in the note search is only logged, so the user gets no dialog for it.
            try {
                buscarTitulosPorSaidaNotas();
            } catch (Exception ex) {
                logger.error(ex);
            }
        }
        if (option.getIdOption() == 7) {
            alterarSituacaoTitulo();
        }
        if (option.getIdOption() == 8) {
            ProvisaoBaixaTituloPisCofinsFrame.showDialog();
        }
        if (option.getIdOption() == 9) {
            informarMultiplosValores();
        }
        if (option.getIdOption() == 10) {
            atualizarContaBaixaAtual();
        }
        if (option.getIdOption() == 11) {
            atualizarContaBaixaPorIntervalo();
        }
        if (option.getIdOption() == 12) {
            regerarMovimentosFinanceiros();
        }
        if (option.getIdOption() == 13) {
            regerarLancamentosGerencias();
        }
    }

    /**
     * The filter combo is cleared after the titles from the notes are processed.
     */
    private void btnPesquisarNFActionPerformed() throws ExceptionService, Exception {
        List titulos = FindTituloFromNFFrame.showDialog();
        processarTitulos(titulos);
        cmbFiltros.clear();
    }

    /**
     * A block is looked up for the single liquidation date of the baixa and the logged company.
     * Any BloqueioBaixaTitulos found means the date is blocked.
     */
    private boolean existeBloqueio(GrupoDeBaixa vo) throws ExceptionService {
        CoreRequestContext request = new CoreRequestContext();
        request.setAttribute("dataInicial", vo.getDataLiquidacao());
        request.setAttribute("dataFinal", vo.getDataLiquidacao());
        ServiceBloqueioBaixaTitulosImpl service = (ServiceBloqueioBaixaTitulosImpl) ConfApplicationContext.getBean(ServiceBloqueioBaixaTitulosImpl.class);
        BloqueioBaixaTitulos bloqueio = service.verificaBloqueio(vo.getDataLiquidacao(), StaticObjects.getLogedEmpresa());
        if (bloqueio != null) {
            return true;
        }
        return false;
    }

    private boolean validarTitulosDescontados() {
        return true;
    }

    @Override
    public void actionPerformed(ActionEvent e) {

        if (e.getSource() == chcFiltrarPessoa) {
            if (chcFiltrarPessoa.isSelected()) {
                pnlFiltroPessoa.setVisible(true);
                // Checking a filter fills in its default value for the source checkbox.
                carregaValorPadrao(e.getSource());
            } else {
                pnlFiltroPessoa.setVisible(false);
                txtIdPessoa.setLong(null);
                txtPessoa.setText("");
            }
        } else if (e.getSource() == chcFiltrarEmpresa) {
            if (chcFiltrarEmpresa.isSelected()) {
                pnlFiltroEmpresa.setVisible(true);
                carregaValorPadrao(e.getSource());
            } else {
                pnlFiltroEmpresa.setVisible(false);
                txtIdEmpresa.setLong(null);
                txtNomeEmpresa.setText("");
            }
        } else if (e.getSource() == chcFiltrarCliente) {
            if (chcFiltrarCliente.isSelected()) {
                pnlFiltroCliente.setVisible(true);
                carregaValorPadrao(e.getSource());
            } else {
                pnlFiltroCliente.setVisible(false);
                txtIdCliente.setLong(null);
                txtNomeCliente.setText("");
            }
        } else if (e.getSource() == chkVerificarAntecipado) {
            verificarAntecipado();
        }
    }

    // Variables declaration - do not modify
    private ContatoCheckBox chcFiltrarCliente;
    private ContatoCheckBox chcFiltrarEmpresa;
    private ContatoCheckBox chcFiltrarPessoa;
    private ContatoCheckBox chkVerificarAntecipado;
    private ContatoComboBox cmbFiltros;
    private ContatoList listFormasPagamento;
    private ContatoPanel pnlFiltroCliente;
    private ContatoPanel pnlFiltroEmpresa;
    private ContatoPanel pnlFiltroPessoa;
    private ContatoRadioButton rdbPagamento;
    private ContatoRadioButton rdbRecebimento;
    private ContatoTable tblTitulos;
    private ContatoDateTextField txtDataLiquidacao;
    private ContatoLongTextField txtIdCliente;
    private ContatoLongTextField txtIdEmpresa;
    private ContatoLongTextField txtIdPessoa;
    private ContatoTextField txtNomeCliente;
    private ContatoTextField txtNomeEmpresa;
    private ContatoTextField txtPessoa;
    // End of variables declaration
}
