package mentor.gui.frame.rh.recisao;
import com.touchcomp.basementor.constants.enums.evento.EnumConstTipoCalculoEvento;
import com.touchcomp.basementor.model.vo.Colaborador;
import com.touchcomp.basementor.model.vo.EsocPreEvento;
import com.touchcomp.basementor.model.vo.EventoColaborador;
import com.touchcomp.basementor.model.vo.ItemMovimentoRescisao;
import com.touchcomp.basementor.model.vo.MediaRecisaoColaborador;
import com.touchcomp.basementor.model.vo.MovPtoColaborador;
import com.touchcomp.basementor.model.vo.Recisao;
import com.touchcomp.basementor.model.vo.TipoCalculoEvento;
import com.touchcomp.basementorservice.components.eventocolaborador.CompEventoColaboradorBase;
import contato.swing.ContatoDateTextField;
import contato.swing.ContatoDoubleTextField;
import contato.swing.ContatoTable;
import contato.swing.ContatoTextField;

import contatocore.util.ContatoFormatUtil;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import mentor.gui.components.swing.entityfinder.EntityChangedListener;
import mentor.gui.controller.OptionMenuClass;
import mentor.gui.dialogs.DialogsHelper;
import mentor.gui.frame.BasePanel;
import mentor.service.ServiceFactory;
import mentor.service.StaticObjects;
import mentor.service.impl.recisao.ServiceRecisao;
import mentor.utilities.geracaoarquivosrh.RhUtilities;
import mentor.utilities.recisao.RecisaoNovaUtilities;
import mentorcore.exceptions.ExceptionService;
import mentorcore.service.CoreRequestContext;
import mentorcore.service.CoreServiceFactory;
import mentorcore.tools.DateUtil;

public class RecisaoNovaFrame extends BasePanel implements FocusListener, ActionListener, OptionMenuClass, EntityChangedListener {

    private ContatoTextField txtEmpresa;

    private ContatoDateTextField txtDataCadastro;
    private ContatoDoubleTextField txtNrDescontoDSR;
    private ContatoDoubleTextField txtFaltasHoras;
    private ContatoDoubleTextField txtFaltas;
    private ContatoDoubleTextField txtNrAvosFerias;
    private ContatoTable tblMediaFeriasVencidas;
    private ContatoTable tblMediaRecisao;
    private ContatoTable tblEventosFixos;

    private Timestamp dataAtualizacao;

    private Colaborador colaborador;

    List<EsocPreEvento> preEventosEsocial;
    Double liquidoAnterior;

    /**
     * Builds the average lines for the termination from the current Recisao and shows them.
     * Workers whose category code is "111" get no averages at all. Regular averages (vacation,
     * 13th salary and notice) go to the averages table. Overdue vacation averages go to their own
     * table.
     */
    private void preencherMediasRecisao() throws ExceptionService {

        Recisao vo = (Recisao) currentObject;

        if (!vo.getColaborador().getEsocCategoriaTrabalhador().getCodigo().equals("111")) {

            //ABA MEDIAS
            List medias = new ArrayList();
            List mediasVencidas = new ArrayList();
            // Definir o intervalo que consta no ultimo recibo de Ferias
            // Media Recisão
            List aux = new ArrayList();
            //Ferias
            List lista = (List) ServiceFactory.getServiceRecisaoNova().execute(
                    RecisaoNovaUtilities.getRequest(vo, vo.getUltimaDataFerias()),
                    "findMediasFeriasRecisaoVariavel");
            for (Object ob : lista) {
                HashMap h = (HashMap) ob;
                h.put("recisao", vo);
                h.put("avos", txtNrAvosFerias.getDouble());
                h.put("periodoInicial", vo.getUltimaDataFerias());
                h.put("periodoFinal", vo.getDataAfastamento());
                MediaRecisaoColaborador media = RecisaoNovaUtilities.createMediaRecisaoFerias(h, EnumConstTipoCalculoEvento.CALCULO_FERIAS.getValue(), aux);
                // Only averages with a positive value are kept. Each is also put in aux, which
                // goes back into the next createMediaRecisaoFerias call, so later lines in the
                // same group can see the earlier ones. aux is reset before each group.
                if ((media != null) && (media.getValor() > 0D)) {
                    medias.add(media);
                    aux.add(media);
                }
            }
            aux = new ArrayList();
            //Ferias Fixa
            lista = new ArrayList();
            lista = (List) ServiceFactory.getServiceRecisaoNova().execute(CoreRequestContext.newInstance().setAttribute("colaborador", vo.getColaborador()),
                    "findMediaFeriasRescisaoFixa");
            for (Object ob : lista) {
                HashMap h = (HashMap) ob;
                h.put("recisao", vo);
                h.put("avos", txtNrAvosFerias.getDouble());
                h.put("periodoInicial", vo.getUltimaDataFerias());
                h.put("periodoFinal", vo.getDataAfastamento());
                MediaRecisaoColaborador media = RecisaoNovaUtilities.createMediaRecisaoFerias(h, EnumConstTipoCalculoEvento.CALCULO_FERIAS.getValue(), aux);
                if ((media != null) && (media.getValor() > 0D)) {
                    medias.add(media);
                    aux.add(media);
                }
            }
            // Media Fixa
            Date primeiroJaneiro = DateUtil.intToDate(DateUtil.yearFromDate(vo.getDataAfastamento()), 1, 1);
            Date periodoFinal = vo.getDataAfastamento();
            lista = (List) ServiceFactory.getServiceRecisaoNova().execute(CoreRequestContext.newInstance()
                    .setAttribute("colaborador", vo.getColaborador())
                    .setAttribute("periodo", primeiroJaneiro)
                    .setAttribute("periodoFinal", periodoFinal),
                    "findMediaFixaDecRescisao");
            for (Object ob : lista) {
                EventoColaborador eventoColaborador = (EventoColaborador) ob;
                HashMap hash = new HashMap();
                hash.put("recisao", vo);
                // Uses 1 avo when the record's 13th-salary avos are zero or negative, so a fixed
                // average is never weighted by zero avos.
                hash.put("avos", (vo.getNrAvosDec().doubleValue() > 0D ? vo.getNrAvosDec().doubleValue() : 1D));
                hash.put("periodoInicial", getPeriodoInicialDec(vo.getColaborador().getDataAdmissao(), DateUtil.yearFromDate(vo.getDataAfastamento())));
                hash.put("periodoFinal", vo.getDataAfastamento());
                hash.put("eventoColaborador", eventoColaborador);
                MediaRecisaoColaborador media = RecisaoNovaUtilities.createMediaFixaDec(hash);
                // Fixed 13th-salary averages are added without the null or positive-value check
                // the other groups use.
                medias.add(media);
            }
            //13º
            lista = new ArrayList();
            aux = new ArrayList();
            lista = (List) ServiceFactory.getServiceRecisaoNova().execute(
                    RecisaoNovaUtilities.getRequest(vo, getDataInicioMediaDec(vo)),
                    "findMediasDecRecisao");
            for (Object ob : lista) {
                HashMap h = (HashMap) ob;
                h.put("recisao", vo);
                h.put("avos", vo.getNrAvosDec());
                h.put("periodoInicial", getPeriodoInicialDec(vo.getColaborador().getDataAdmissao(), DateUtil.yearFromDate(vo.getDataAfastamento())));
                h.put("periodoFinal", vo.getDataAfastamento());
                MediaRecisaoColaborador media = RecisaoNovaUtilities.createMediaRecisaoFerias(h, EnumConstTipoCalculoEvento.CALCULO_DEC_13O.getValue(), aux);
                if ((media != null) && (media.getValor() > 0D)) {
                    medias.add(media);
                    aux.add(media);
                }
            }
            // Pegar a media do aviso
            aux = new ArrayList();
            lista = new ArrayList();
            // Notice averages, variable and fixed, are searched only when avisoIndenizado is 0.
            // Any other value adds no notice lines.
            if (vo.getAvisoIndenizado().equals((short) 0)) {
                lista = (List) ServiceFactory.getServiceRecisaoNova().execute(
                        RecisaoNovaUtilities.getRequest(vo, getDataInicioAviso(vo)),
                        "findMediasAvisoRecisao");
                for (Object ob : lista) {
                    HashMap h = (HashMap) ob;
                    h.put("recisao", vo);
                    h.put("avos", getAvosAviso(vo));
                    h.put("periodoInicial", getPeriodoInicial(vo));
                    h.put("periodoFinal", vo.getDataAfastamento());
                    MediaRecisaoColaborador media = RecisaoNovaUtilities.createMediaRecisaoFerias(h, EnumConstTipoCalculoEvento.CALCULO_RESCISAO.getValue(), aux);
                    if ((media != null) && (media.getValor() > 0D)) {
                        medias.add(media);
                        aux.add(media);
                    }
                }
                aux = new ArrayList();
                lista = new ArrayList();
                lista = (List) ServiceFactory.getServiceRecisaoNova().execute(CoreRequestContext.newInstance().setAttribute("colaborador", vo.getColaborador()),
                        "findMediaFixaAvisoIndenizado");
                for (Object ob : lista) {
                    HashMap h = (HashMap) ob;
                    h.put("recisao", vo);
                    h.put("avos", getAvosAviso(vo));
                    h.put("periodoInicial", getPeriodoInicial(vo));
                    h.put("periodoFinal", vo.getDataAfastamento());
                    MediaRecisaoColaborador media = RecisaoNovaUtilities.createMediaRecisaoFerias(h, EnumConstTipoCalculoEvento.CALCULO_RESCISAO.getValue(), aux);
                    if ((media != null) && (media.getValor() > 0D)) {
                        medias.add(media);
                        aux.add(media);
                    }
                }
            }
            // Ferias Vencidas
            // Ferias Vencidas Variavel
            if ((vo.getDataInicialFeriasVencidas() != null) && (vo.getDataFinalFeriasVencidas() != null)) {
                aux = new ArrayList();
                List l = (List) ServiceFactory.getServiceRecisao().execute(
                        CoreRequestContext.newInstance().setAttribute("colaborador", vo.getColaborador())
                        .setAttribute("dataInicial", vo.getDataInicialFeriasVencidas())
                        .setAttribute("dataFinal", vo.getDataFinalFeriasVencidas()),
                        ServiceRecisao.VALOR_MEDIA_FERIAS);
                for (Object ob : l) {
                    HashMap h = (HashMap) ob;
                    h.put("recisao", vo);
                    h.put("avos", 12D);
                    h.put("periodoInicial", vo.getDataInicialFeriasVencidas());
                    h.put("periodoFinal", vo.getDataFinalFeriasVencidas());
                    // Type 9 is passed as given to createMediaRecisaoFeriasVencidas.
                    MediaRecisaoColaborador media = RecisaoNovaUtilities.createMediaRecisaoFeriasVencidas(h, (short) 9, aux);
                    if ((media != null) && (media.getValor() > 0D)) {
                        mediasVencidas.add(media);
                        aux.add(media);
                    }
                }
                // Ferias Vencidas Fixa
                l = new ArrayList();
                aux = new ArrayList();
                l = (List) ServiceFactory.getServiceRecisaoNova().execute(CoreRequestContext.newInstance().setAttribute("colaborador", vo.getColaborador()),
                        "findMediaFeriasRescisaoFixa");
                for (Object ob : l) {
                    HashMap h = (HashMap) ob;
                    h.put("recisao", vo);
                    h.put("avos", 12D);
                    h.put("periodoInicial", vo.getDataInicialFeriasVencidas());
                    h.put("periodoFinal", vo.getDataFinalFeriasVencidas());
                    MediaRecisaoColaborador media = RecisaoNovaUtilities.createMediaRecisaoFeriasVencidas(h, (short) 9, aux);
                    if ((media != null) && (media.getValor() > 0D)) {
                        mediasVencidas.add(media);
                        aux.add(media);
                    }
                }
            }
            // Inclui as medias encontradas e atualiza os quadros
            tblMediaRecisao.addRows(medias, false);
            tblMediaFeriasVencidas.addRows(mediasVencidas, false);

            vo.setMediaRecisao(medias);
            vo.setMediasFeriasVencidas(mediasVencidas);

            RecisaoNovaUtilities.getSepararMedias(vo);

            mostrarMedias(vo);
        }
    }

    /**
     * Builds every termination item for the current Recisao, then runs the fixed chain of
     * adjustments and tax steps. It returns early when the termination reason code is "17",
     * leaving the record's items unchanged. Category "111" takes only the intermittent-call path.
     */
    private void preencherItensRecisao() throws ExceptionService {

        Recisao vo = (Recisao) currentObject;

        if ((vo.getCadastroRecisao().getEsocMotivoDesligamento() != null) && vo.getCadastroRecisao().getEsocMotivoDesligamento().getCodigo().equals("17")) {
            return;
        }

        List itensRecisao = new ArrayList();

        if (!vo.getColaborador().getEsocCategoriaTrabalhador().getCodigo().equals("111")) {

            boolean achou = false;
            List eventFixos = new ArrayList();

            for (TipoCalculoEvento tipo : vo.getCadastroRecisao().getEventos()) {
                //preenchendo itens com 0 para pegar primeiro eventos sistema

                System.err.println(tipo.getEvento().getDescricao());

                if (RecisaoNovaUtilities.eventoCompoeTipoRecisao(tipo, vo)) {
                    // The event's start and end dates are both the payment date. The colaborador
                    // field is used here, not the record's worker.
                    EventoColaborador eventCol = RecisaoNovaUtilities.createEventoColaborador(tipo, colaborador, vo.getDataPagamento(), vo.getDataPagamento());
                    Double referencia = RecisaoNovaUtilities.calcularReferenciaRecisao(vo.getColaborador(), tipo.getEvento(), vo, 1, eventFixos);
                    // Items from the termination setup start with value 0 and only a calculated
                    // reference. The later calculation steps fill in their values.
                    ItemMovimentoRescisao item = RecisaoNovaUtilities.createItemMovimentoRescisao(eventCol, 0D, referencia, (short) 0, (short) 0);
                    itensRecisao.add(item);
                }
            }

            //PEGANDO EVENTOS FIXOS CADASTRADO COM O COLABORADOR
            eventFixos = (List) ServiceFactory.getServiceRecisao().execute(CoreRequestContext.newInstance()
                    .setAttribute("colaborador", vo.getColaborador()).setAttribute("dataParametro", vo.getDataAfastamento()).setAttribute("empresaRh", StaticObjects.getEmpresaRh()),
                    ServiceRecisao.FIND_EVENTOS_FIXOS_COLABORADORES);
            for (Object obj : eventFixos) {
                EventoColaborador event = (EventoColaborador) obj;
                System.err.println(event.getTipoCalculoEvento().getEvento().getDescricao());

                // achou is reset for each fixed event. When it stays true, the event's termination
                // type is already in the setup, and the check before adding skips the item so it
                // is not doubled.
                achou = false;
                ItemMovimentoRescisao item = new ItemMovimentoRescisao();

                // CALCULO SOBRE ADIANTAMENTO, VERIFICAR SE EVENTO CONFIGURADO NA EMPRESA.
                if  ((StaticObjects.getEmpresaRh().getTpAdiantamentoBeneficio() != null)
                        && (StaticObjects.getEmpresaRh().getTpAdiantamentoBeneficio() == null
                        || StaticObjects.getEmpresaRh().getTpAdiantamentoBeneficio().equals(event.getTipoCalculoEvento()))) {

                    item = calcularDescontoAdiantamento(vo);
                    if (item != null) {
                        itensRecisao.add(item);
                    }
                } else {
                    if (event.getTipoCalculoEvento().getTipoCalculoEventoRecisao() != null) {
                        for (Object object : vo.getCadastroRecisao().getEventos()) {
                            TipoCalculoEvento tipo = (TipoCalculoEvento) object;
                            // Besides an exact type match, a fixed event whose termination type
                            // has event code 701 also counts as found when the setup has event
                            // code 1998.
                            if (event.getTipoCalculoEvento().getTipoCalculoEventoRecisao().equals(tipo)
                                    || (event.getTipoCalculoEvento().getTipoCalculoEventoRecisao().getEvento().getCodigo().equals(701L) && (tipo.getEvento().getCodigo().equals(1998L)))) {
                                achou = true;
                                break;
                            }
                        }
                        if (achou == false) {
                            // Only when no match was found is the value calculated for the
                            // termination type and rounded to 2 decimals. The item is then created
                            // on that type, not on the fixed event.
                            Double valor = RecisaoNovaUtilities.calcularEventosRecisao(event.getTipoCalculoEvento().getEvento(), vo, 0D, 0D, 1, 0d, 1);
                            valor = ContatoFormatUtil.arrredondarNumero(valor, 2);
                            EventoColaborador evento = CompEventoColaboradorBase.criarEventoColaborador(event.getTipoCalculoEvento().getTipoCalculoEventoRecisao(), colaborador, vo.getDataPagamento(), vo.getDataPagamento());
                            item = RecisaoNovaUtilities.createItemMovimentoRescisao(evento, valor, 0D, (short) 0, (short) 0);

                        }

                    } else if (!event.getTipoCalculoEvento().getCalcularIntegralmenteRecisao().equals((short) 0) && (event.getDataFinal() != null)) {
                        if (event.getValor() > 0D) {
                            // An event marked for full payment on termination pays its value once
                            // for each month between the leave date and its end date. For example,
                            // 150.00 with a 3-month difference gives 450.00, with flag 1.
                            Integer difMeses = RhUtilities.getMonthsDifference(vo.getDataAfastamento(), event.getDataFinal());
                            Double valorEvento = event.getValor() * difMeses;
                            item = RecisaoNovaUtilities.createItemMovimentoRescisao(event, valorEvento, 0D, (short) 1, (short) 0);
                        }

                    } else if ((event.getTipoCalculoEvento().getEvento().getFormula() != null)
                            && !event.getTipoCalculoEvento().getEvento().getFormula().isEmpty()) {

                        //recalcula referencia de eventos, evento not null.
                        Double valor = RecisaoNovaUtilities.calcularEventosRecisao(event.getTipoCalculoEvento().getEvento(), vo, 0D, 0D, 1, event.getReferencia(), 0);
                        item = RecisaoNovaUtilities.createItemMovimentoRescisao(event, valor, 0D, (short) 1, (short) 0);
                    } else {
                        // The flag is 0 when the stored value is zero and 1 otherwise.
                        item = RecisaoNovaUtilities.createItemMovimentoRescisao(event, event.getValor(), 0D, event.getValor() == 0 ? (short) 0 : (short) 1, (short) 0);
                    }
                    if (achou == false) {
                        itensRecisao.add(item);
                    }
                }
            }

            // EVENTOS DA MANUTENÇÃO DE PONTO
            CoreRequestContext r = getCoreRequest(vo);
            List<MovPtoColaborador> movimentosPonto = (List<MovPtoColaborador>) CoreServiceFactory.getServiceApuracaoPontoColaboradorFolha().execute(r, "findApuracaoPtoDesligamento");

            // The dialog appears only when point-keeping movements exist for the termination.
            if (!movimentosPonto.isEmpty()) {

                DialogsHelper.showInfo("Eventos da Manutencao do ponto, serao interligados para a Folha");

                // AGRUPAR POR EVENTOS TRABALHADOS - HORAS,DIAS UTILIZADOS COM O MESMO EVENTO.
                List<HashMap> hash = new ArrayList<>();

                for (MovPtoColaborador movPto : movimentosPonto) {

                    achou = false;
                    TipoCalculoEvento tp = movPto.getTipoOcorrencia().getTipoCalculoEvento();
                    Double referencia = movPto.getReferencia();

                    for (HashMap hashMap : hash) {
                        TipoCalculoEvento tpHash = (TipoCalculoEvento) hashMap.get("EVENTO");
                        Double referenciaHash = (Double) hashMap.get("REFERENCIA");
                        if (tpHash.equals(tp)) {
                            // Movements with an equal TipoCalculoEvento are merged into one line
                            // by adding their references. For example, 2.5 and 4.0 hours of the
                            // same event give one item with reference 6.5.
                            referenciaHash = referenciaHash + referencia;
                            hashMap.put("REFERENCIA", referenciaHash);
                            achou = true;
                            break;
                        }
                    }

                    if (achou == false) {
                        HashMap h = new HashMap();
                        h.put("EVENTO", tp);
                        h.put("REFERENCIA", referencia);

                        hash.add(h);
                    }
                }

                for (HashMap h : hash) {
                    TipoCalculoEvento tp = (TipoCalculoEvento) h.get("EVENTO");
                    Double referencia = (Double) h.get("REFERENCIA");

                    // The merged reference is the input to the calculation, and the result is
                    // rounded to 2 decimals before the item is created.
                    Double valor = RecisaoNovaUtilities.calcularEventosRecisao(tp.getEvento(), vo, referencia, 0D, 1, 0D, 0);
                    valor = ContatoFormatUtil.arrredondarNumero(valor, 2);
                    EventoColaborador evento = CompEventoColaboradorBase.criarEventoColaborador(tp, colaborador, vo.getDataPagamento(), vo.getDataPagamento());
                    ItemMovimentoRescisao item = RecisaoNovaUtilities.createItemMovimentoRescisao(evento, valor, referencia, (short) 0, (short) 0);

                    itensRecisao.add(item);
                }
            }

            // The items must be on the record before the steps below, because each of them reads
            // and changes vo's items.
            vo.setItemRescisao(itensRecisao);
            // Atualiza Valor Pensão Alimenticia
            getPensaoAlimenticia(vo);

            // calcular desconto de faltas / DSR
            RecisaoNovaUtilities.getFaltasDSRRecisao(vo, txtFaltas.getDouble(), txtNrDescontoDSR.getDouble(), txtFaltasHoras.getDouble());

            // Verificar 13° Maternidade
            getEventoMaternidadeDecimoTerceiro(vo);

            // Atualizar valores evento fixos
            RecisaoNovaUtilities.calcularValoresEventosFixos(vo);

            // Verificar adiantamento de salario e adiantamento 13°
            RecisaoNovaUtilities.getArredMesAntAdiantamentoSalario(vo);
            // Advance deductions run after the fixed-event values are updated and before the taxes
            // are calculated.
            RecisaoNovaUtilities.getFindAdiantamentoDecimoTerceiro(vo);

            // Calcular Medida Provisoria
            getVerificarAfastamentoMedidaProvisoria(vo);
            
            // Verificar Ferias Pagas no mes
            RecisaoNovaUtilities.getEventosFeriasGozadas(vo);
            
            // verifica total de salario familia no mes
            RecisaoNovaUtilities.getValorSalarioFamilia(vo);

            // Verificar afastamento maternidade
            getVerificarAfastamentoMaternidade(vo);

            // calcula acerto do banco de horas
            getAcertoBancoHoras(vo);

            // verificar desconto de Ferias
            getDescontoFeriasPagoMaior(vo);

            // Atualizar Impostos
            calcularImpostoRecisao(vo);

            // Verificar Emprestimo Consignado
            RecisaoNovaUtilities.getFindEventoEmprestimoConsignado(vo);

            // Atualizar Impostos
            calcularImpostoRecisao(vo);

            // Verificar limite do Emprestimo Consignado
            RecisaoNovaUtilities.getVerificarLimiteEConsignado(vo);

            // Atualizar eventos na Tela
            tblEventosFixos.addRows(vo.getItemRescisao(), false);
        } else {
            // CASO DE CONVOCACAO INTERMITENTE
            getValorPagamentoConvocacaoIntermitente(vo);
        }
    }

    @Override
    public void clearScreen() {
        super.clearScreen();
        // Clearing also resets the registration date to today, the company name, the update
        // timestamp and the eSocial pre-events, and sets the previous net value to 0.
        txtDataCadastro.setCurrentDate(new Date());
        txtEmpresa.setText(StaticObjects.getLogedEmpresa().getPessoa().getNome());
        dataAtualizacao = null;
        preEventosEsocial = new ArrayList();
        liquidoAnterior = 0D;
    }

    /**
     * Reads the screen into currentObject, calculates the taxes, and replaces currentObject with
     * the result. It then writes that object to the screen and reads it back so both stay in step.
     * The vo passed in is reassigned only inside this method.
     */
    private void calcularImpostoRecisao(Recisao vo) throws ExceptionService {

        screenToCurrentObject();
        vo = RecisaoNovaUtilities.calculoImpostosRecisao(vo);
        currentObject = vo;
        currentObjectToScreen();
        screenToCurrentObject();
    }

    /**
     * Checks only the rows currently in the fixed-events table, comparing their TipoCalculoEvento
     * with equals. It returns true on the first match and false when the table is empty.
     */
    public boolean existeEventoFixoIgual(TipoCalculoEvento tipo) {

        for (Object obj : tblEventosFixos.getObjects()) {
            ItemMovimentoRescisao item = (ItemMovimentoRescisao) obj;
            if (item.getEventoColaborador().getTipoCalculoEvento().equals(tipo)) {
                return true;
            }
        }
        return false;
    }
}
