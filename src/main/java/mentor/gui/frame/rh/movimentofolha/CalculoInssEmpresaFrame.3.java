package mentor.gui.frame.rh.movimentofolha;
import com.touchcomp.basementor.constants.enums.evento.EnumConstTipoCalculoEvento;
import com.touchcomp.basementor.model.vo.AberturaPeriodo;
import com.touchcomp.basementor.model.vo.ArquivamentoDoc;
import com.touchcomp.basementor.model.vo.CalculoInssAberturaPeriodo;
import com.touchcomp.basementor.model.vo.CalculoInssEmpresa;
import com.touchcomp.basementor.model.vo.EmpresaRh;
import com.touchcomp.basementor.model.vo.FeriasColaborador;
import com.touchcomp.basementor.model.vo.Recisao;
import com.touchcomp.basementorlogger.TLogger;
import com.touchcomp.basementorservice.service.impl.fechamentoperiodo.ServiceFechamentoPeriodoImpl;
import com.touchcomp.basementorservice.service.impl.feriascolaborador.ServiceFeriasColaboradorImpl;
import com.touchcomp.basementorspringcontext.Context;
import com.touchcomp.basementortools.tools.date.ToolDate;
import com.touchcomp.basementortools.tools.methods.ToolMethods;

import contato.swing.ContatoButton;
import contato.swing.ContatoCheckBox;
import contato.swing.ContatoDateTextField;
import contato.swing.ContatoDoubleTextField;
import contato.swing.ContatoPeriodTextField;
import contato.swing.ContatoTable;
import contato.swing.ContatoTextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import javax.swing.JOptionPane;

import mentor.dao.DAOFactory;
import mentor.gui.controller.OptionMenuClass;
import mentor.gui.dialogs.DialogsHelper;
import mentor.gui.frame.BasePanel;
import mentor.gui.frame.framework.relatorios.RelatoriosBaseFrame;
import mentor.gui.frame.framework.wait.ExecuteWithWait;
import mentor.gui.frame.framework.wait.ThreadExecuteWithWait;
import mentor.gui.frame.rh.movimentofolha.relatorios.CalculoInssEmpresaRelatorioIndividual;
import mentor.gui.frame.rh.movimentofolha.relatorios.IndividualDemonstrativoBaseValorInssAposentadoriaEspecial;
import mentor.gui.frame.rh.movimentofolha.relatorios.RelatorioIndividualPrevidenciaSocialFrame;
import mentor.service.ServiceFactory;
import mentor.service.StaticObjects;
import mentor.utilities.resumocontabilizacaoimposto.ResumoContatilizacaoImpostosRH;
import mentor.utilities.titulos.GeracaoTitulosFolhaUtilities;

import mentorcore.dao.CoreBaseDAO;
import mentorcore.exceptions.ExceptionService;
import mentorcore.service.CoreRequestContext;
import mentorcore.service.CoreServiceFactory;
import mentorcore.tools.DateUtil;

public class CalculoInssEmpresaFrame extends BasePanel implements FocusListener, ActionListener, OptionMenuClass {

    private Timestamp dataAtualizacao;
    private ArquivamentoDoc arquivoDoc;
    private TLogger logger = TLogger.get(this.getClass());
    private final ServiceFechamentoPeriodoImpl serviceFechamentoPeriodoImpl = Context.get(ServiceFechamentoPeriodoImpl.class);
    private ContatoButton btnCalcularImpostos;
    private ContatoButton btnCarregarAberturas;
    private ContatoButton btnRemoverAbertura;
    private ContatoCheckBox chcAlterarManual;
    private ContatoTable tblAberturaPeriodo; 
    private ContatoDateTextField txtDataCadastro;
    private ContatoTextField txtEmpresa;
    private ContatoPeriodTextField txtPeriodoFolha;
    private ContatoDoubleTextField txtSalarioFamilia;
    private ContatoDoubleTextField txtSalarioMaternidade;
    private ContatoDoubleTextField txtSalarioMaternidadeDec;
    private ContatoDoubleTextField txtValorAtestado;

    @Override
    public CoreBaseDAO getDAO() {
        return DAOFactory.getInstance().getDAOCalculoInssEmpresa();
    }    

    @Override
    public void getFirstFocus() {
        txtPeriodoFolha.requestFocus();
    }

    @Override
    public void focusGained(FocusEvent e) {
    }

    @Override
    public void focusLost(FocusEvent e) {
    }

    @Override
    public void actionPerformed(ActionEvent event) {
        if (event.getSource().equals(btnCarregarAberturas)) {
            carregarAberturaPeriodo();
        } else if (event.getSource().equals(btnCalcularImpostos)) {
            calcularImpostos();
        } else if (event.getSource().equals(chcAlterarManual)) {
            alterarImpostoManual();
        } else if (event.getSource().equals(btnRemoverAbertura)) {
            deletarAbertura();
        }
    } 

    private void initEventos() {
        btnCalcularImpostos.addActionListener(this);
        chcAlterarManual.addActionListener(this);
        btnCarregarAberturas.addActionListener(this);
        btnRemoverAbertura.addActionListener(this);
    }

    private void carregarAberturaPeriodo() {
        List<AberturaPeriodo> aberturas = findAberturasPeriodo();
        List<CalculoInssAberturaPeriodo> list = new ArrayList<>();
        boolean aberturaDuplicada = false;
        Double calcularSalarioFamilia = 0.0;
        Double calcularSalarioMaternidade = 0.0;
        Double calcularDedSalMaterDecTer = 0.0;
        Double atestados = 0.0;
        // A null result ends the method with no message; only an empty list shows the not-found
        // message.
        if (aberturas == null) {
            return;
        }
        if (!aberturas.isEmpty()) {
            for (AberturaPeriodo abertura : aberturas) {
                // The opening is checked against the rows gathered in this call, so the duplicate
                // notice reports only repeats within one load.
                if (!isValidExistAberturaPeriodo(abertura, list)) {
                    CalculoInssAberturaPeriodo c = new CalculoInssAberturaPeriodo();
                    c.setAberturaPeriodo(abertura);
                    list.add(c);
                } else {
                    aberturaDuplicada = true;
                }

                // The sheet type is read for every opening, duplicates included, so a duplicate
                // still adds to the totals when manual editing is off.
                Short tipoFolha = abertura.getTipoCalculo().getTipoFolha();
                // With manual editing on, the table is still filled but the value fields are set
                // to zero below, since the totals stay at their starting values.
                if (!chcAlterarManual.isSelected()) {
                    if (tipoFolha.equals(EnumConstTipoCalculoEvento.CALCULO_FOLHA_DE_PAGAMENTO.getValue())) {
                        // Family and maternity salary are assigned rather than summed, so with
                        // several payroll openings only the last one shown counts; sick-note
                        // values are added up.
                        calcularSalarioFamilia = calcularSalarioFamilia(abertura);
                        calcularSalarioMaternidade = calcularSalarioMaternidade(abertura);
                        calcularDedSalMaterDecTer = calcularDeducaoSalarioMaternidadeDecimoTerceiro(abertura);
                        atestados = atestados + calcularValoresAtestados(abertura);
                    } else if (tipoFolha.equals(EnumConstTipoCalculoEvento.CALCULO_DEC_13O.getValue())
                            || tipoFolha.equals(EnumConstTipoCalculoEvento.CALCULO_FOLHA_COMPLEMENTAR_DEC.getValue())) {
                        // A 13th-salary or 13th-supplement opening can replace the 13th maternity
                        // deduction already set by a payroll opening; openings of other types
                        // change none of the totals.
                        liberarAvosDesonerado();
                        calcularDedSalMaterDecTer = calcularDeducaoSalarioMaternidadeDecimoTerceiro(abertura);
                    }
                    // Runs once per opening, whatever its sheet type, whenever manual editing is
                    // off.
                    calcularPercDesoneracao();
                }

            }

            // The value fields are overwritten even when every opening was a duplicate, so a
            // second load replaces earlier totals instead of adding to them.
            tblAberturaPeriodo.addRows(list, true);
            txtSalarioFamilia.setDouble(calcularSalarioFamilia);
            txtSalarioMaternidade.setDouble(calcularSalarioMaternidade);
            txtSalarioMaternidadeDec.setDouble(calcularDedSalMaterDecTer);
            txtValorAtestado.setDouble(atestados);

            if (aberturaDuplicada) {
                DialogsHelper.showInfo("Algumas aberturas não foram inseridas pois as mesma ja se encontra na tabela!");
            }
        } else {
            DialogsHelper.showInfo("Nenhuma Abertura de Periodo foi encontrada para o periodo e tipo de calculo informado! Verifique se já não foi criado o Inss para este Tipo de Folha!");
        }
    }

    private void calcularImpostos() {
        // The work runs through ThreadExecuteWithWait under a wait message; only ExceptionService
        // is caught here, so the user sees an error dialog and the log gets the stack trace.
        ExecuteWithWait e = new ExecuteWithWait() {
            @Override
            public void execute() {
                try {
                    verificarEmpresaFolha();

                    // Compared as a short 1; a null flag here throws instead of counting as no.
                    if (StaticObjects.getEmpresaRh().getPossuiTomadorServico().equals((short) 1)) {
                        processarTomadores();
                    }
                    //Apuracao com Desoneração                    
                    if (StaticObjects.getEmpresaRh().getPossuiDesoneracao() != null
                            && StaticObjects.getEmpresaRh().getPossuiDesoneracao().equals((short) 1)) {
                        // Only the relief branch checks that openings were loaded; the branch
                        // without relief calculates even with an empty table.
                        if (getValidarDados()) {
                            EmpresaRh empresaRh = StaticObjects.getEmpresaRh();
                            HashMap h = pegarDados();
                            // The apuration fills the same map in place, and setarValoresImpostos
                            // then reads the results from it.
                            ResumoContatilizacaoImpostosRH.getApuracaoImpostosComDesoneracaoRH(h, empresaRh);
                            setarValoresImpostos(h);
                        }
                    } //Apuracao sem desoneração                    
                    else {
                        EmpresaRh empresaRh = StaticObjects.getEmpresaRh();
                        HashMap h = pegarDados();
                        ResumoContatilizacaoImpostosRH.getApuracaoImpostoSemDesoneracaoRH(h, empresaRh);
                        setarValoresImpostos(h);
                    }
                } catch (ExceptionService ex) {
                    DialogsHelper.showError(ex.getMessage());
                    logger.error(ex.getMessage(), ex);
                }
            }
        };
        ThreadExecuteWithWait.execute(e, "Verificando dados da Abertura de Periodo.");
    }

    @Override
    public void clearScreen() {
        super.clearScreen();
        this.dataAtualizacao = null;
        // The registration date is reset to today and the company name reloaded on each clear, so
        // a new record never carries over the previous one's values.
        this.txtDataCadastro.setCurrentDate(new Date());
        this.txtEmpresa.setText(StaticObjects.getLogedEmpresa().getPessoa().getNome());
        arquivoDoc = null;
        this.tblAberturaPeriodo.clearTable();
    }

    @Override
    public void confirmAction() throws ExceptionService {
        try {
            // An identifier that is null marks a record not yet saved; the integration checks and
            // the open-payroll adjustment run only then, so an edit of a saved record goes
            // straight to the totals check and the save.
            CalculoInssEmpresa vo = (CalculoInssEmpresa) currentObject;
            if (ToolMethods.isNull(vo.getIdentificador())) {
                Date periodoFolha = vo.getPeriodoFolha(); //Periodo Folha
                Date dataInicial = ToolDate.getDateFirstMonthDay(periodoFolha); //primeiro dia do mes da folha
                Date dataFinal = ToolDate.getDateLastMonthDay(periodoFolha); //ultimo dia do mes da folha
                List<Recisao> recisoesNaoIntegradas = new ArrayList<>();
                List<FeriasColaborador> feriasNaoIntegradas = new ArrayList<>();
                // Pending terminations and vacations are looked up only for a regular payroll run;
                // for any other sheet type both lists stay empty and the two checks below pass.
                if (vo.getTipoCalculo().getTipoFolha().equals(EnumConstTipoCalculoEvento.CALCULO_FOLHA_DE_PAGAMENTO.getValue())) {
                    //Busca as recisoes do periodo da folha que nao foram integradas
                    recisoesNaoIntegradas = serviceFechamentoPeriodoImpl.finfRecisoesNaoIntegradas(dataInicial, dataFinal, StaticObjects.getLogedEmpresa());
                    //Busca as ferias do periodo da folha que nao foram integradas
                    feriasNaoIntegradas = this.<ServiceFeriasColaboradorImpl>getBean(ServiceFeriasColaboradorImpl.class).findFeriasNaoIntegradas(dataInicial, dataFinal, StaticObjects.getLogedEmpresa().getIdentificador());
                }

                // Every pending termination goes into one message, one line each, and the save
                // stops before any payroll movement is adjusted.
                if (!recisoesNaoIntegradas.isEmpty()) {
                    String aux = "";
                    for (Recisao r : recisoesNaoIntegradas) {
                        aux = aux + "    Recisão id: " + r.getIdentificador() + " - colaborador: " + r.getColaborador().getPessoa().getNome() + " não integrada para a folha!\n";
                    }
                    throw new ExceptionService(aux);
                }

                if (!feriasNaoIntegradas.isEmpty()) {
                    String aux = "";
                    for (FeriasColaborador ferias : feriasNaoIntegradas) {
                        aux = aux + "    Férias id: " + ferias.getIdentificador() + " - colaborador: " + ferias.getPeriodoAqFeriasColab().getColaborador().getPessoa().getNome() + " não integrada para a folha!\n";
                    }
                    throw new ExceptionService(aux);
                }

                // A single answer applies to one opening only, so the question is asked again for
                // each opening that still has open or negative movements; any answer but No,
                // including closing the dialog, adjusts them.
                for (CalculoInssAberturaPeriodo c : vo.getAberturasPeriodo()) {
                    if (!GeracaoTitulosFolhaUtilities.verificarFolhasAbertas(c.getAberturaPeriodo())) {
                        int resposta = DialogsHelper.showQuestion("Finalizar todos os Movimentos Folha em aberto e ajustar aqueles com valor líquido negativo?");
                        if (resposta != JOptionPane.NO_OPTION) {
                            c.setAberturaPeriodo(ajustarMovimentosFolha(c.getAberturaPeriodo()));
                        } else {
                            throw new ExceptionService("Erro ao salvar o registro. Existem Movimentos Folha que ainda não foram"
                                    + "finalizados ou que estão com valor líquido negativo. Utilize os relatórios da"
                                    + "Abertura de Período para verificar.");

                        }

                    }
                }
            }
            // This runs for new and saved records alike, before the service call, so a failure
            // here stops the save and shows the same error dialog.
            verificarTotalizadoresAberturaPeriodo();
            currentObject = ServiceFactory.getServiceCalculoInssEmpresa().execute(CoreRequestContext.newInstance().setAttribute("vo", currentObject), "salvarCalculoInssEmpresa");
            // The screen is reloaded from the object returned by the service, not from the one
            // that was sent.
            currentObjectToScreen();
        } catch (ExceptionService ex) {
            logger.error(ex.getClass(), ex);
            DialogsHelper.showError("Erro ao salar o registro.\n" + ex.getMessage());
        }
    }

    @Override
    public void newAction() throws ExceptionService {
    }   

    @Override
    public void print() throws ExceptionService {
        RelatoriosBaseFrame relatorio = RelatoriosBaseFrame.getInstance();
        relatorio.putPanel("Demonstrativos de Base e Valores de INSS", new CalculoInssEmpresaRelatorioIndividual());
        relatorio.putPanel("Demonstrativo de Base Por Aposentadoria Especial", new IndividualDemonstrativoBaseValorInssAposentadoriaEspecial());
        relatorio.putPanel("Guia da Previdencia Social - GPS", new RelatorioIndividualPrevidenciaSocialFrame());
        relatorio.setVisible(true);
    }

    private void recalcularSalarioFamilia() {
        // Only sets zero when the table has no rows; with rows present the field keeps its current
        // value.
        if (tblAberturaPeriodo.getObjects() == null || tblAberturaPeriodo.getObjects().isEmpty()) {
            txtSalarioFamilia.setDouble(0.0);
        }
    }

    private Double calcularSalarioFamilia(AberturaPeriodo abertura) {
        Double valor = 0.0;
        try {
            // On a service error the user sees a dialog and zero is returned, so loading goes on
            // with zero for this opening.
            valor = (Double) ServiceFactory.getServiceCalculoInssEmpresa().execute(CoreRequestContext.newInstance().setAttribute("PERIODO", abertura.getDataInicio()).setAttribute("empresa", StaticObjects.getLogedEmpresa().getIdentificador()), "findSalarioFamilia");
        } catch (ExceptionService ex) {
            logger.error(ex.getMessage(), ex);
            DialogsHelper.showError("Erro ao Buscar Salario Familia.");
        }

        return valor;
    }

    private void recalcularSalarioMaternidade() {
        if (tblAberturaPeriodo.getObjects() == null || tblAberturaPeriodo.getObjects().isEmpty()) {
            txtSalarioMaternidade.setDouble(0.0);
        }
    }

    private Double calcularSalarioMaternidade(AberturaPeriodo abertura) {
        Double valor = 0.0;
        try {
            valor = (Double) ServiceFactory.getServiceCalculoInssEmpresa().execute(CoreRequestContext.newInstance().setAttribute("PERIODO", abertura.getDataInicio()).setAttribute("empresa", StaticObjects.getLogedEmpresa().getIdentificador()), "findSalarioMaternidadeSefip");
        } catch (ExceptionService ex) {
            logger.error(ex.getMessage(), ex);
            DialogsHelper.showError("Erro ao Buscar Salario Maternidade.");
        }

        return valor;
    }

    private void recalcularDeducaoSalarioMaternidadeDecimoTerceiro() {
        if (tblAberturaPeriodo.getObjects() == null || tblAberturaPeriodo.getObjects().isEmpty()) {
            txtSalarioMaternidadeDec.setDouble(0.0);
        }
    }

    private Double calcularDeducaoSalarioMaternidadeDecimoTerceiro(AberturaPeriodo abertura) {
        Double valorDeducaoMaternidade = 0.0;
        try {
            // Without a configured calculation type for maternity 13th paid by social security the
            // deduction is zero and no service is called.
            if (StaticObjects.getEmpresaRh().getMaternidadeDecPagoPrevidencia() != null) {
                CoreRequestContext request = new CoreRequestContext();
                request.setAttribute("tipoCalculo", StaticObjects.getEmpresaRh().getMaternidadeDecPagoPrevidencia());
                // The year comes from the opening's start date, so an opening that begins in a
                // different year from the payroll month uses that year.
                request.setAttribute("ano", DateUtil.yearFromDate(abertura.getDataInicio()));
                request.setAttribute("aberturaPeriodo", abertura);
                valorDeducaoMaternidade = (Double) CoreServiceFactory.getCoreServiceCalculoInss().execute(request, "apurarValoresMaternidadeGpsDec");
            }
        } catch (ExceptionService ex) {
            logger.error(ex.getMessage(), ex);
            DialogsHelper.showError(ex.getMessage());
        }
        return valorDeducaoMaternidade;
    }

    private boolean getValidarDados() {
        if (tblAberturaPeriodo.getObjects() != null
                && !tblAberturaPeriodo.getObjects().isEmpty()) {
            // The company check is reached only when the table has rows; an empty table gives the
            // opening message first.
            if (StaticObjects.getEmpresaRh() == null) {
                DialogsHelper.showError("Primeiro, informe a Empresa Rh.");
                return false;
            }
        } else {
            DialogsHelper.showError("Primeiro, informe uma Abertura de Periodo");
            return false;
        }
        return true;
    }
}
