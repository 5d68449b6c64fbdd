package mentor.gui.frame.financeiro.baixatitulo;

import com.touchcomp.basementor.constants.enums.ConstEnumFormImprBI;
import com.touchcomp.basementor.constants.enums.EnumConstantsMentorSimNao;
import com.touchcomp.basementor.constants.enums.baixatitulo.EnumConstTipoBaixaTitulos;
import com.touchcomp.basementor.constants.enums.tiposistemastouch.EnumConstTipoSistema;
import com.touchcomp.basementor.model.vo.BaixaTitulo;
import com.touchcomp.basementor.model.vo.BaixaTituloAntecipado;
import com.touchcomp.basementor.model.vo.BusinessIntelligence;
import com.touchcomp.basementor.model.vo.Cliente;
import com.touchcomp.basementor.model.vo.ContasBaixa;
import com.touchcomp.basementor.model.vo.Empresa;
import com.touchcomp.basementor.model.vo.Expedicao;
import com.touchcomp.basementor.model.vo.GrupoDeBaixa;
import com.touchcomp.basementor.model.vo.GrupoDeBaixaFormas;
import com.touchcomp.basementor.model.vo.MeioPagamento;
import com.touchcomp.basementor.model.vo.PlanoConta;
import com.touchcomp.basementor.model.vo.RotaClientePedido;
import com.touchcomp.basementor.model.vo.RotaClientePedidoPedido;
import com.touchcomp.basementor.model.vo.RotaClientesItem;
import com.touchcomp.basementor.model.vo.SaidaNotas;
import com.touchcomp.basementor.model.vo.SaidaNotasSaida;
import com.touchcomp.basementor.model.vo.Titulo;
import com.touchcomp.basementor.model.vo.Usuario;
import com.touchcomp.basementorexceptions.exceptions.impl.builbusinessintelligence.ExceptionBuildBI;
import com.touchcomp.basementorexceptions.exceptions.impl.ioexception.ExceptionIO;
import com.touchcomp.basementorservice.helpers.impl.baixatitulos.HelperBaixaTitulos;
import com.touchcomp.basementorservice.service.impl.buildbusinessintelligence.ServiceBuildBusinessIntelligenceImpl;
import com.touchcomp.basementorservice.service.impl.buildbusinessintelligence.model.DataOutputBI;
import com.touchcomp.basementorspringcontext.ConfApplicationContext;
import com.touchcomp.basementorspringcontext.Context;
import contato.exception.ContatoOpenToolsException;
import contato.swing.ContatoCheckBox;
import contato.swing.ContatoComboBox;
import contato.swing.ContatoDateTextField;
import contato.swing.ContatoList;
import contato.swing.ContatoLongTextField;
import contato.swing.ContatoRadioButton;
import contato.swing.ContatoTable;
import contato.util.ContatoOpenToolsUtilities;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import mentor.dao.DAOFactory;
import mentor.gui.controller.OptionMenuClass;
import mentor.gui.controller.type.AfterShow;
import mentor.gui.controller.type.Delete;
import mentor.gui.controller.type.Edit;
import mentor.gui.controller.type.New;
import mentor.gui.dialogs.DialogsHelper;
import mentor.gui.frame.BasePanel;
import mentor.gui.frame.financeiro.baixatitulo.popup.BaixaTituloPopup;
import mentor.gui.frame.financeiro.baixatitulo.selectors.PessoaSelectorFrame;
import mentor.gui.frame.framework.finder.FinderFrame;
import mentor.gui.frame.framework.main.MainFrame;
import mentor.gui.frame.framework.main.simultaneostasks.MentorRunnable;
import mentor.service.ServiceFactory;
import mentor.service.StaticObjects;
import mentor.service.impl.baixatitulo.ServiceBaixaTitulo;
import mentorcore.exceptions.ExceptionService;
import mentorcore.service.CoreRequestContext;
import mentorcore.utilities.CoreUtilityFactory;

import net.sf.jasperreports.view.JasperViewer;

public class BaixaTituloFrame extends BasePanel implements AfterShow, Edit, Delete, New, OptionMenuClass, ActionListener, FocusListener, PessoaSelectorFrame.ClienteSelectorListener {

    private Cliente clienteFinal;
    private ContatoCheckBox chcFiltrarCliente;
    private ContatoCheckBox chcFiltrarEmpresa;
    private ContatoCheckBox chcFiltrarMeioPagamento;
    private ContatoCheckBox chcFiltrarPessoa;
    private ContatoComboBox cmbFiltros;
    private ContatoComboBox cmbMeioPagamento;
    /**
     * Holds GrupoDeBaixaFormas entries; when one is selected, new titles go only into that entry,
     * otherwise every entry gets its own pass.
     */
    private ContatoList listFormasPagamento;
    private ContatoRadioButton rdbDataVencBase;
    private ContatoRadioButton rdbDataVencimento;
    private ContatoRadioButton rdbPagamento;
    private ContatoRadioButton rdbRecebimento;
    private ContatoTable tblTitulos;
    private ContatoDateTextField txtDataLiquidacao;
    private ContatoDateTextField txtDataVencFinal;
    private ContatoDateTextField txtDataVencInicial;
    private ContatoLongTextField txtIdEmpresa;
    private ContatoLongTextField txtIdPessoa;

    /**
     * Collects, for each advance-payment title (antecipado == 1) in the group, the other
     * settlement groups it was already used to settle. An empty result means no dependency was
     * found, or no advance title exists in the group, or the service lookup failed and the error
     * was already shown.
     */
    private StringBuilder existeBaixaDependente(GrupoDeBaixa vo) {
        List<HashMap> titulosAntecipados = new ArrayList<HashMap>();
        CoreRequestContext request = new CoreRequestContext();
        StringBuilder string = new StringBuilder();
        for (GrupoDeBaixaFormas gbf : vo.getGrupoDeBaixaFormas()) {
            for (BaixaTitulo baixaTitulo : gbf.getBaixaTitulo()) {
                Titulo t = baixaTitulo.getTitulo();
                // Comparing with a short literal matters: equals on a Short against an int-boxed 1
                // would always be false. A null antecipado value throws here.
                if (t.getAntecipado().equals((short) 1)) {
                    HashMap map = new HashMap();
                    map.put("TITULO", t);
                    titulosAntecipados.add(map);
                }
            }
        }
        // The service is called only when there is at least one advance title, so groups without
        // any skip the lookup.
        if (!titulosAntecipados.isEmpty()) {
            try {
                request.setAttribute("titulos", titulosAntecipados);
                List<HashMap> tituloVerificador = (List) ServiceFactory.getServiceBaixaTitulo().execute(request, ServiceBaixaTitulo.FIND_BAIXAS_ANTECIPACOES_TITULO);
                for (HashMap hashMap : tituloVerificador) {
                    List baixas = (List) hashMap.get("BAIXAS");
                    // A title with a null or empty BAIXAS list was never used to settle anything
                    // and adds nothing to the message.
                    if (baixas != null && !baixas.isEmpty()) {
                        Titulo t = (Titulo) hashMap.get("TITULO");
                        string.append("O T\u00c3\u00adtulo Nr: ").append(t.getIdentificador().toString()).append(" foi usado para baixar as seguintes Baixas: ");
                        for (Object o : baixas) {
                            BaixaTitulo b = (BaixaTitulo) o;
                            string.append(" ID: ").append(b.getGrupoDeBaixaFormas().getGrupoDeBaixa().getIdentificador().toString());
                        }
                        string.append("\n");
                    }
                }
            } catch (ExceptionService ex) {
                logger.error(ex.getMessage(), ex);
                DialogsHelper.showError("Erro ao procurar depend\u00c3\u00aancias da antes de exclu\u00c3\u00ad-la");
            }
        }
        return string;
    }

    private void menuTabelaTitulos(MouseEvent evt) {
        // Button 3 is the right mouse button; the popup opens only when a row is selected and
        // holds an object.
        if (evt.getButton() == 3 && tblTitulos.getSelectedRow() >= 0 && tblTitulos.getSelectedObject() != null) {
            new BaixaTituloPopup(this, tblTitulos, getCurrentState()).show(tblTitulos, evt.getX(), evt.getY());
        }
    }

    /**
     * Only when the finance company uses advance form 1, every settlement line in this form gets
     * the chart account of the first advance title. The form must then have at least one advance
     * entry, or get(0) fails.
     */
    private void updatePcAntecipacaoContasBaixa(GrupoDeBaixaFormas vo) {
        if (StaticObjects.getEmpresaFinanceiro().getFormaAntecipacaoTitulo().equals((short) 1)) {
            PlanoConta planoConta = ((BaixaTituloAntecipado) vo.getBaixaTitulosAntecipados().get(0)).getTitulo().getPlanoConta();
            for (BaixaTitulo baixa : vo.getBaixaTitulo()) {
                ContasBaixa contasBaixa = baixa.getContasBaixa();
                contasBaixa.setPlanoContaAntecipacao(planoConta);
            }
        }
    }

    /**
     * Both the selected group and the finance-option BI must exist before a background task is
     * started; either one missing only shows a message.
     */
    private void gerarBI(final ConstEnumFormImprBI tipoGeracao) {
        final GrupoDeBaixa grupo = (GrupoDeBaixa) currentObject;
        final BusinessIntelligence bi = StaticObjects.getOpcaoFinanceira().getBiVincBaixa();
        if (grupo == null) {
            DialogsHelper.showInfo("Primeiro selecione uma baixa.");
            return;
        }
        if (bi == null) {
            DialogsHelper.showInfo("Primeiro informe o BI em op\u00c3\u00a7oes financeiras.");
            return;
        }
        // The task key joins the class name with the group id, so each group gets its own key when
        // tasks are registered.
        MentorRunnable m = new MentorRunnable(this.getClass().getCanonicalName() + grupo.getIdentificador(), "Gerando BI " + bi.getDescricao()) {
            @Override
            public void run() {
                try {
                    DataOutputBI data = gerarJasperBI(bi, StaticObjects.getLogedEmpresa(), StaticObjects.getUsuario(), grupo);
                    // The report is always built as PDF. PDF opens the file, VISUALIZAR shows the
                    // viewer, and any other type, null included, goes to the printer.
                    if (isEquals(tipoGeracao, ConstEnumFormImprBI.PDF)) {
                        ContatoOpenToolsUtilities.openFile(data.getFile().getAbsolutePath());
                    } else if (isEquals(tipoGeracao, ConstEnumFormImprBI.VISUALIZAR)) {
                        previewJasper(data);
                    } else {
                        imprimir(data, bi);
                    }
                } catch (Exception ex) {
                    // Any failure while building, opening or printing is logged and shown, and is
                    // not rethrown out of the task.
                    logger.error(ex.getClass(), ex);
                    DialogsHelper.showError("Erro ao gerar o relat\u00c3\u00b3rio.\n" + ex.getMessage());
                }
            }
        };
        MainFrame.getInstance().registerStartMentorRunnable(m);
    }

    private DataOutputBI gerarJasperBI(BusinessIntelligence bi, Empresa empresa, Usuario usuario, GrupoDeBaixa grupo) throws ExceptionBuildBI, ExceptionIO {
        DataOutputBI out = ((ServiceBuildBusinessIntelligenceImpl) ConfApplicationContext.getBean(ServiceBuildBusinessIntelligenceImpl.class)).gerarConverterFormatoImpBI(bi, ConstEnumFormImprBI.PDF, EnumConstTipoSistema.DESKTOP, StaticObjects.getRepoObjects(grupo));
        return out;
    }

    private void imprimir(DataOutputBI out, BusinessIntelligence bi) throws ContatoOpenToolsException {
        // Printer type 1 sends the print directly to the named printer. Null or any other type
        // takes the regular print path.
        if (bi.getBusinessIntelligenceInf().getTipoImpressora() != null && bi.getBusinessIntelligenceInf().getTipoImpressora().shortValue() == 1) {
            ContatoOpenToolsUtilities.printFileInPrinterDirect(out.getJasperPrint(), bi.getBusinessIntelligenceInf().getNomeImpressora());
        } else {
            ContatoOpenToolsUtilities.printFileInPrinter(out.getJasperPrint(), bi.getBusinessIntelligenceInf().getNomeImpressora());
        }
    }

    private void previewJasper(DataOutputBI out) {
        JasperViewer jasper = new JasperViewer(out.getJasperPrint(), false);
        jasper.setSize(MainFrame.getInstance().getMaxSizeOnScreen());
        jasper.setLocationRelativeTo(MainFrame.getInstance());
        // The viewer ends on fit-width; the fit-page calls before it are replaced by the last
        // call.
        jasper.setFitPageZoomRatio();
        jasper.setFitPageZoomRatio();
        jasper.setFitWidthZoomRatio();
        jasper.setVisible(true);
    }

    /**
     * The list is cleared before the lookup, so cancelling the finder leaves the navigation list
     * empty.
     */
    private void pesqBaixaPorTitulo() {
        BaixaTitulo b = (BaixaTitulo) finder(DAOFactory.getInstance().getBaixaTituloDAO());
        getList().clear();
        if (b != null) {
            getList().add(b.getGrupoDeBaixaFormas().getGrupoDeBaixa());
            first();
        }
    }

    /**
     * Each output note of the chosen batch is processed on its own, so messages and table rows are
     * produced once per note.
     */
    private void buscarTitulosPorSaidaNotas() throws Exception {
        SaidaNotas s = (SaidaNotas) finder(DAOFactory.getInstance().getSaidaNotasDAO());
        if (s != null) {
            for (SaidaNotasSaida sn : s.getSaidaNotasSaida()) {
                processarTitulos(getTitulosAllNFePropria(sn.getNotaFiscalPropria()));
            }
        }
    }

    private void pesquisarTitulosInternal() throws Exception {
        try {
            CoreRequestContext cq = new CoreRequestContext();
            // The two date radios pick which due-date field the date range applies to. If neither
            // is selected, no date filter and no dates are sent.
            if (rdbDataVencimento.isSelected()) {
                cq.setAttribute("filtrarDataVencimento", EnumConstantsMentorSimNao.SIM.getValue());
                cq.setAttribute("filtrarDataVencimentoBase", EnumConstantsMentorSimNao.NAO.getValue());
                cq.setAttribute("dataVencimentoInicial", txtDataVencInicial.getCurrentDate());
                cq.setAttribute("dataVencimentoFinal", txtDataVencFinal.getCurrentDate());
            } else if (rdbDataVencBase.isSelected()) {
                cq.setAttribute("filtrarDataVencimento", EnumConstantsMentorSimNao.NAO.getValue());
                cq.setAttribute("filtrarDataVencimentoBase", EnumConstantsMentorSimNao.SIM.getValue());
                cq.setAttribute("dataVencimentoBaseInicial", txtDataVencInicial.getCurrentDate());
                cq.setAttribute("dataVencimentoBaseFinal", txtDataVencFinal.getCurrentDate());
            } else {
                cq.setAttribute("filtrarDataVencimento", EnumConstantsMentorSimNao.NAO.getValue());
                cq.setAttribute("filtrarDataVencimentoBase", EnumConstantsMentorSimNao.NAO.getValue());
            }
            cq.setAttribute("filtrarPessoa", chcFiltrarPessoa.isSelectedFlag());
            cq.setAttribute("idPessoa", txtIdPessoa.getLong());
            cq.setAttribute("filtrarMeioPag", chcFiltrarMeioPagamento.isSelectedFlag());
            // With no payment method selected, id 0 is sent, alongside whatever filter flag the
            // checkbox gives.
            MeioPagamento m = (MeioPagamento) cmbMeioPagamento.getSelectedItem();
            if (m != null) {
                cq.setAttribute("idMeioPag", m.getIdentificador());
            } else {
                cq.setAttribute("idMeioPag", 0L);
            }
            cq.setAttribute("idPessoa", txtIdPessoa.getLong());
            // A chosen client overrides the person checkbox and field: the person filter is forced
            // on with the client's id.
            if (getCliente() != null) {
                cq.setAttribute("filtrarPessoa", EnumConstantsMentorSimNao.SIM.getValue());
                cq.setAttribute("idPessoa", getCliente().getIdentificador());
            }
            cq.setAttribute("filtrarEmpresa", chcFiltrarEmpresa.isSelectedFlag());
            cq.setAttribute("idEmpresa", txtIdEmpresa.getLong());
            // pagRec 0 means payment and 1 means receipt. Each has its own option for seeing
            // titles of other companies.
            if (rdbPagamento.isSelected()) {
                cq.setAttribute("pagRec", (short) 0);
                cq.setAttribute("filtrarEmpresaLog", StaticObjects.getOpcaoFinanceira().getVisualizarTitulosOutrasEmpresas());
            } else {
                cq.setAttribute("pagRec", (short) 1);
                cq.setAttribute("filtrarEmpresaLog", StaticObjects.getOpcaoFinanceira().getVisualizarTitulosOutrasEmpRec());
            }
            cq.setAttribute("idEmpresaLogada", StaticObjects.getLogedEmpresa().getIdentificador());
            cq.setAttribute("filtrarCliente", chcFiltrarCliente.isSelectedFlag());
            // idCliente is sent only when a final client is set; otherwise the attribute is left
            // out rather than set to null.
            if (clienteFinal != null) {
                cq.setAttribute("idCliente", clienteFinal.getPessoa().getIdentificador());
            }
            List obj = (List) ServiceFactory.getServiceBaixaTitulo().execute(cq, ServiceBaixaTitulo.FIND_TITULOS_EM_ABERTO);
            processarTitulos(obj);
        } catch (ExceptionService ex) {
            DialogsHelper.showError("Erro ao pesquisar os t\u00c3\u00adtulos!");
            logger.error(ex.getClass(), ex);
        }
    }

    /**
     * Turns titles into settlement lines, drops rejected ones with a single message, adds the rest
     * to the table, and then runs the remaining-value step on the converted lines.
     */
    private void processarTitulos(List obj) throws Exception {
        try {
            // Recomputed from the radio here, so it matches the direction used for the search.
            Short pagRec = 0;
            if (rdbPagamento.isSelected()) {
                pagRec = 0;
            } else {
                pagRec = 1;
            }
            if (!obj.isEmpty()) {
                if (listFormasPagamento.getObjects() != null && !listFormasPagamento.getObjects().isEmpty()) {
                    GrupoDeBaixaFormas g = (GrupoDeBaixaFormas) listFormasPagamento.getSelectedValue();
                    // A selected form appends to its existing lines. With no selection, each
                    // form's lines are replaced by the result for that form.
                    if (g != null) {
                        obj = createBaixaTitulos(obj, g);
                        HashMap h = filtrarTitulos(obj, pagRec, g);
                        StringBuilder rejeicoes = (StringBuilder) h.get("rejeicoes");
                        obj = (List) h.get("titulos");
                        g.getBaixaTitulo().addAll(obj);
                        if (rejeicoes.length() > 0) {
                            DialogsHelper.showBigInfo(rejeicoes.toString(), "Motivos da n\u00c3\u00a3o Inser\u00c3\u00a7\u00c3\u00a3o do T\u00c3\u00adtulo na Baixa");
                        }
                        if (!obj.isEmpty()) {
                            List baixasConvertidas = addTitulosToTable(obj, true);
                            btnBaixaTitulosVlrRemascenteActionPerformed(baixasConvertidas);
                        }
                    } else {
                        for (Object o : listFormasPagamento.getObjects()) {
                            GrupoDeBaixaFormas gbf = (GrupoDeBaixaFormas) o;
                            // obj is reassigned every pass, so each later form only receives the
                            // titles that survived filtering for the forms before it.
                            obj = createBaixaTitulos(obj, gbf);
                            HashMap h = filtrarTitulos(obj, pagRec, gbf);
                            StringBuilder rejeicoes = (StringBuilder) h.get("rejeicoes");
                            obj = (List) h.get("titulos");
                            gbf.setBaixaTitulo(obj);
                            if (rejeicoes.length() > 0) {
                                DialogsHelper.showBigInfo(rejeicoes.toString(), "Motivos da n\u00c3\u00a3o Inser\u00c3\u00a7\u00c3\u00a3o do T\u00c3\u00adtulo na Baixa");
                            }
                            if (!obj.isEmpty()) {
                                List baixasConvertidas = addTitulosToTable(obj, true);
                                btnBaixaTitulosVlrRemascenteActionPerformed(baixasConvertidas);
                            }
                        }
                    }
                } else {
                    // No forms exist, so the lines are built with a null form, and the duplicate
                    // check runs against the table rows.
                    obj = createBaixaTitulos(obj, null);
                    HashMap h = filtrarTitulos(obj, pagRec, null);
                    StringBuilder rejeicoes = (StringBuilder) h.get("rejeicoes");
                    obj = (List) h.get("titulos");
                    if (rejeicoes.length() > 0) {
                        DialogsHelper.showBigInfo(rejeicoes.toString(), "Motivos da n\u00c3\u00a3o Inser\u00c3\u00a7\u00c3\u00a3o do T\u00c3\u00adtulo na Baixa");
                    }
                    if (!obj.isEmpty()) {
                        List baixasConvertidas = addTitulosToTable(obj, true);
                        btnBaixaTitulosVlrRemascenteActionPerformed(baixasConvertidas);
                    }
                }
            } else {
                DialogsHelper.showInfo("Nenhum t\u00c3\u00adtulo encontrado com os parametros informados.");
            }
        } catch (ExceptionService ex) {
            logger.error(ex.getClass(), ex);
            DialogsHelper.showError("Erro ao adicionar os t\u00c3\u00adtulos.");
        }
    }

    /**
     * Duplicates are matched by title equality, against the given form's lines or, when the form
     * is null, against column 0 of each table row.
     */
    private boolean tituloJaAdicionado(BaixaTitulo t, GrupoDeBaixaFormas gbf) {
        if (gbf != null) {
            for (BaixaTitulo b : gbf.getBaixaTitulo()) {
                if (b.getTitulo().equals(t.getTitulo())) {
                    return true;
                }
            }
        } else {
            for (Object o1 : tblTitulos.getObjects()) {
                Object[] o = (Object[]) o1;
                BaixaTitulo b = (BaixaTitulo) o[0];
                if (b.getTitulo().equals(t.getTitulo())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Each line's values are computed with the current liquidation date and getValorBaixa for that
     * title. The form is set even when it is null.
     */
    private List createBaixaTitulos(List<Titulo> obj, GrupoDeBaixaFormas gbf) throws ExceptionService, Exception {
        List aux = new ArrayList();
        HelperBaixaTitulos helper = (HelperBaixaTitulos) Context.get(HelperBaixaTitulos.class);
        for (Object o : obj) {
            Titulo t = (Titulo) o;
            BaixaTitulo b = helper.novaBaixaTitulosCalcValores(t, txtDataLiquidacao.getCurrentDate(), EnumConstTipoBaixaTitulos.BAIXA_TITULOS_ORIG_PADRAO, getValorBaixa(t), StaticObjects.getEmpresaFinanceiro(), StaticObjects.getLogedEmpresa(), StaticObjects.getOpcoesGerenciais());
            b.setGrupoDeBaixaFormas(gbf);
            aux.add(b);
        }
        return aux;
    }

    private String getTituloJaBaixado(ExceptionService ex) {
        return CoreUtilityFactory.getUtilityTitulos().getNrTituloBaixadoFromBDError(ex.getMessage());
    }

    private void pesquisarTitulosPorRotaClientePedido() throws Exception {
        // Routes only apply to receipts; with payment selected, only a message is shown and
        // nothing is searched.
        if (rdbRecebimento.isSelected()) {
            List<Titulo> titulos = new ArrayList<Titulo>();
            List<RotaClientePedido> rotas = (List<RotaClientePedido>) FinderFrame.find(DAOFactory.getInstance().getDAORotaClientePedido());
            if (rotas != null) {
                for (RotaClientePedido rota : rotas) {
                    // r is read from the first route item, so a route with no items throws here
                    // even though r is not used later.
                    RotaClientesItem r = (RotaClientesItem) rota.getRotaClientes().getItens().get(0);
                    for (RotaClientePedidoPedido rotaPedido : rota.getRotaClientePedidoPedido()) {
                        for (Expedicao e : rotaPedido.getPedido().getExpedicao()) {
                            // Only invoices that already have titles add to the list. An empty
                            // list still goes to processarTitulos, which then shows the no-titles
                            // message.
                            if (existeTitulosNFePropria(e.getNotaFiscalPropria())) {
                                titulos.addAll(getTitulosAllNFePropria(e.getNotaFiscalPropria()));
                            }
                        }
                    }
                }
            }
            processarTitulos(titulos);
            // The filter combo is cleared after processing, even when no route was chosen.
            cmbFiltros.clear();
        } else {
            DialogsHelper.showInfo("Para T\u00c3\u00adtulos de Rota, a op\u00c3\u00a7\u00c3\u00a3o de Tipo de Pagamento selecionada deve ser Recebimento!");
        }
    }
}
