package mentor.gui.frame.rh.evento;
import com.touchcomp.basementor.constants.enums.esocial.EnumConstEventoProducao;
import com.touchcomp.basementor.model.interfaces.InterfaceVOEsocial;
import com.touchcomp.basementor.model.vo.Empresa;
import com.touchcomp.basementor.model.vo.EsocPreEvento;
import com.touchcomp.basementor.model.vo.Evento;
import com.touchcomp.basementorlogger.TLogger;
import com.touchcomp.basementortools.tools.methods.ToolMethods;

import contato.controller.type.ContatoAfterDelete;
import contato.swing.ContatoButton;
import contato.swing.ContatoCheckBox;
import contato.swing.ContatoComboBox;
import contato.swing.ContatoDoubleTextField;
import contato.swing.ContatoLongTextField;
import contato.swing.ContatoRadioButton;
import contato.swing.ContatoTable;
import contato.swing.ContatoTextArea;
import contato.swing.ContatoTextField;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.StringTokenizer;
import javax.swing.DefaultComboBoxModel;
import mentor.dao.DAOFactory;
import mentor.exception.FrameDependenceException;
import mentor.gui.controller.OptionMenuClass;
import mentor.gui.controller.type.AfterShow;
import mentor.gui.controller.type.Delete;
import mentor.gui.controller.type.Edit;
import mentor.gui.controller.type.New;
import mentor.gui.dialogs.DialogsHelper;
import mentor.gui.frame.BasePanel;
import mentor.gui.frame.framework.main.MainFrame;
import mentor.gui.frame.rh.evento.model.TokenEventoColumnModel;
import mentor.gui.frame.rh.evento.model.TokenEventoTableModel;
import mentor.gui.frame.rh.eventosesocial.EventosAlteracaoEsocialPane;
import mentor.gui.frame.rh.eventosesocial.EventosExclusaoEsocialPane;
import mentor.gui.frame.rh.eventosesocial.PreEventosEsocialDialog;
import mentor.gui.model.OptionMenu;
import mentor.service.Service;
import mentor.service.StaticObjects;
import mentor.util.tokens.StringDoubleToken;
import mentor.utilities.evento.EventoUtilities;
import mentor.utilities.evento.exceptions.EventoNotFoundException;

import mentorcore.dao.CoreDAOFactory;
import mentorcore.exceptions.ExceptionService;
import mentorcore.finder.BaseCriteria;
import mentorcore.service.CoreService;
import mentorcore.tools.ContatoFormatUtil;

import org.nfunk.jep.JEP;

public class EventoFrame extends BasePanel implements AfterShow, New, Edit, Delete, ContatoAfterDelete, OptionMenuClass {

    private TipoCalculoEventoFrame pnlTipoCalculoEvento = new TipoCalculoEventoFrame();
    private ContatoCheckBox chcAlterarCodigoManual;
    private ContatoCheckBox chcUtilizarImpostoFormula;
    private ContatoComboBox cmbClassificacaoEvento;
    private ContatoRadioButton rdbFormula;
    private ContatoButton rdbInss;
    private ContatoButton rdbIrrf;
    private ContatoButton rdbMaiorRemuneracao;
    private ContatoRadioButton rdbReferencia;
    private ContatoRadioButton rdbValorReferencia;
    private ContatoTable tblTokens;
    private ContatoTextField txtCampo;
    private ContatoLongTextField txtCodigo;
    private ContatoTextField txtCodigoEsocial;
    private ContatoTextArea txtFormula;
    private ContatoTextArea txtFormulaImpressao;
    private ContatoTextField txtRecibo;
    private ContatoTextArea txtReferencia;
    private ContatoTextArea txtResultado;
    private ContatoTextField txtStatusEsocial;
    private ContatoDoubleTextField txtValorReferenciaPadrao;

    private static TLogger logger = TLogger.get(EventoFrame.class);

    private void simularFormula() {
        String formula = "";
        if (rdbFormula.isSelected()) {
            if ((txtFormula.getText() != null) && (txtFormula.getText().trim().length() > 0)) {
                formula = txtFormula.getText();
            } else {
                DialogsHelper.showInfo("Primeiro, informe a fórmula a ser simulada.");
            }
        } else {
            if ((txtReferencia.getText() != null) && (txtReferencia.getText().trim().length() > 0)) {
                formula = txtReferencia.getText();
            } else {
                DialogsHelper.showInfo("Primeiro, informe a fórmula da referência a ser simulada.");
            }
        }

        formulaFinal = formula;
        HashSet hash = findTokens(formula);
        List dados = new ArrayList();
        for (Object o : hash) {
            StringDoubleToken s = (StringDoubleToken) o;
            s.setValor(0d);
            dados.add(s);
        }
        tblTokens.addRows(dados, false);
    }

    private HashSet findTokens(String formula) {
        List tokens = getReplaceTokens(formula);
        HashSet dados = new HashSet();
        for (Object o : tokens) {
            StringDoubleToken token = (StringDoubleToken) o;
            if (verificarToken(token.getChave())) {
                dados.add(token);
            } else {
                findEventoPorChave(token.getChave(), dados);
            }
        }
        return dados;
    }

    private void findEventoPorChave(String chaveEvento, HashSet lista) {
        try {
            BaseCriteria b = BaseCriteria.create(DAOFactory.getInstance().getEventoDAO().getVOClass());
            b.and().equal("chave", chaveEvento);
            Evento evento = (Evento) Service.executeSearchUniqueResult(b);
            if (evento != null) {
                String formula = evento.getFormula();
                formulaFinal = formulaFinal.replaceAll("@" + chaveEvento + "@", "(" + formula + ")");
                List tokens = getReplaceTokens(formula);
                for (Object o : tokens) {
                    StringDoubleToken t = (StringDoubleToken) o;
                    if (verificarToken(t.getChave())) {
                        lista.add(t);
                    } else {
                        findEventoPorChave(t.getChave(), lista);
                    }
                }

            }
        } catch (ExceptionService ex) {
            logger.error(ex.getClass(), ex);
            DialogsHelper.showError("Erro ao pesquisar o evento.");
        }

    }

    private boolean verificarToken(String token) {
        if (token.equals("valor_dia")
                || token.equals("valor_hora")
                || token.equals("salario_nominal")
                || token.equals("dias_trabalhados")
                || token.equals("salario")
                || token.equals("dias_faltosos")
                || token.equals("dias_descontos_dsr")
                || token.equals("dias_folgas")
                || token.equals("dias_feriados")
                || token.equals("adiantamento_salario")
                || token.equals("salario_minimo")
                || token.equals("referencia")
                || token.equals("dias_uteis")
                || token.equals("dias_horas_por_jornada")
                || token.equals("dias_aviso_indenizado")
                || token.equals("valor_media_ferias_rescisao")
                || token.equals("numero_avos_ferias")
                || token.equals("dias_aviso_indenizado")
                || token.equals("numero_avos_dec")
                || token.equals("valor_media_decimo_terceiro")
                || token.equals("maior_salario")
                || token.equals("total_eventos_dsr_hora_extra")
                || token.equals("valor_total_media_aviso")
                || token.equals("valor_media_ferias_rescisao")
                || token.equals("valor_media_decimo_terceiro")
                || token.equals("numero_avos_ferias")
                || token.equals("numero_avos_dec")
                || token.equals("dias_aviso")
                || token.equals("valor_evento")
                || token.equals("valor_media_ferias_vencidas")
                || token.equals("valores_agregados_indenizados_ferias")
                || token.equals("valores_agregados_dec")
                || token.equals("total_valores_add_noturno")
                || token.equals("dias_atestado")
                || token.equals("salario_mes")
                || token.equals("dias_maternidade")
                || token.equals("valor_inss")
                || token.equals("valor_irrf")
                || token.equals("remuneracao_mensal")) {
            return true;
        }
        return false;
    }

    private void calcularFormula() {
        String formula = formulaFinal;
        if ((formula != null) && (formula.trim().length() > 0)) {
            if (tblTokens.getObjects() != null) {
                JEP myParser = new JEP();
                for (Object o : tblTokens.getObjects()) {
                    StringDoubleToken s = (StringDoubleToken) o;
                    myParser.addVariable(s.getChave(), s.getValor());
                }

                myParser.parseExpression(clearArrobas(formula));
                Double valor = myParser.getValue();
                if ((valor != null) && (valor >= 0)) {
                    txtResultado.setText("FORMULA REAL: " + txtFormula.getText() + "\nFORMULA CALCULADA: " + formula + "\nRESULTADO: " + ContatoFormatUtil.formataNumero(valor, 2));
                } else {
                    txtResultado.setText("Erro ao calcular a Fórmula. Verifique-a novamente.");
                }
            }
        } else {
            DialogsHelper.showInfo("Primeiro, informe a fórmula a ser calculada.");
        }
    }

    String formulaFinal = "";

    private String clearArrobas(String formula) {
        char[] aux = formula.toCharArray();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < aux.length; i++) {
            if (aux[i] != '@') {
                sb.append(aux[i]);
            }
        }
        return sb.toString();
    }

    private void initTableTokens() {
        tblTokens.setModel(new TokenEventoTableModel(null));
        tblTokens.setColumnModel(new TokenEventoColumnModel());
        tblTokens.setReadWrite();
    }

    private List getReplaceTokens(String modelo) {
        StringTokenizer tokens = new StringTokenizer(modelo, "@", true);
        Set inTokens = new LinkedHashSet();

        while (tokens.hasMoreTokens()) {
            String t = tokens.nextToken();

            if ("@".equals(t)) {
                String key = null;

                while (tokens.hasMoreTokens()) {
                    String tempKey = tokens.nextToken();

                    if ("@".equals(tempKey)) {
                        break;
                    }

                    key = tempKey;
                }

                StringDoubleToken token = new StringDoubleToken(key);
                inTokens.add(token);
            }
        }
        System.out.println("InTokens:" + inTokens);
        return new ArrayList(inTokens);
    }

    private void rdbFormulaActionPerformed() {
        if (rdbFormula.isSelected()) {
            txtFormula.setEnabled(true);
            txtReferencia.setEnabled(false);
        }
    }

    private void rdbReferenciaActionPerformed() {
        if (rdbReferencia.isSelected()) {
            txtFormula.setEnabled(false);
            txtReferencia.setEnabled(true);
        }
    }

    @Override
    public List getOptions() {
        OptionMenu op1 = OptionMenu.newInstance().setIdOption(1).setTexto("Codigo");
        OptionMenu op2 = OptionMenu.newInstance().setIdOption(2).setTexto("Eventos eSocial");
        OptionMenu o1 = OptionMenu.newInstance().setIdOption(5).setTexto(" ");
        OptionMenu o2 = OptionMenu.newInstance().setIdOption(6).setTexto(" ");
        OptionMenu o3 = OptionMenu.newInstance().setIdOption(7).setTexto(" ");
        OptionMenu op3 = OptionMenu.newInstance().setIdOption(3).setTexto("Gerar Evento de Alteração");
        OptionMenu op4 = OptionMenu.newInstance().setIdOption(4).setTexto("Gerar Evento de Exclusão");
        return Arrays.asList(op1, op2, o1, o2, o3, op3, op4);
    }

    @Override
    public void processOption(OptionMenu option) {
        try {
            if (option.getIdOption() == 1) {
                String codigo = DialogsHelper.showInputDialog("Informe o Código do Evento.", "Eventos");
                currentObject = EventoUtilities.findEvento(Long.parseLong(codigo));
                currentObjectToScreen();
            } else if (option.getIdOption() == 2) {
                showEventosEsocial();
            } else if (option.getIdOption() == 3) {
                gerarEventoAlteracao();
            } else if (option.getIdOption() == 4) {
                gerarEventoExclusao();
            }
        } catch (ExceptionService ex) {
            logger.error(ex.getMessage(), ex);
            DialogsHelper.showError("Erro ao Buscar Evento.");
        } catch (EventoNotFoundException ex) {
            logger.error(ex.getMessage(), ex);
            DialogsHelper.showError("Evento não encontrado.");

        }
    }

    private void gerarEventoAlteracao() {
        try {
            if (currentObject == null) {
                DialogsHelper.showError("Pesquise um registro.");
                return;
            }
            EventosAlteracaoEsocialPane.panelAlteracaoEventos(currentObject);
            currentObject = CoreService.simpleFindByPrimaryKey(CoreDAOFactory.getInstance().getDAOEvento(), ((Evento) currentObject).getIdentificador());
            callCurrentObjectToScreen();

        } catch (ExceptionService ex) {
            logger.error(ex.getMessage(), ex);
            DialogsHelper.showError(ex.getMessage());
        }

    }


    private void gerarEventoExclusao() {
        try {
            if (currentObject == null) {
                DialogsHelper.showError("Pesquise um registro.");
                return;
            }
            EventosExclusaoEsocialPane.panelExclusaoEventos(currentObject);
            currentObject = CoreService.simpleFindByPrimaryKey(CoreDAOFactory.getInstance().getDAOEvento(), ((Evento) currentObject).getIdentificador());
            callCurrentObjectToScreen();
        } catch (ExceptionService ex) {
            logger.error(ex.getMessage(), ex);
            DialogsHelper.showError(ex.getMessage());
        }

    }

    private void showEventosEsocial() {
        if (getCurrentState() != 0) {
            DialogsHelper.showInfo("Status da Tela inválido.");
            return;
        }
        if (currentObject == null) {
            DialogsHelper.showInfo("Selecione um registro.");
            return;
        }
        Evento evento = (Evento) currentObject;
        InterfaceVOEsocial vo = (InterfaceVOEsocial) evento.getTipoCalculoEvento().get(0);
        PreEventosEsocialDialog.showDialog(vo);
    }

    private String getCampo() {
        String campo = "";
        if ((txtCampo.getText() != null) && (!txtCampo.getText().isEmpty())) {
            campo = txtCampo.getText();
            return campo;
        }
        campo = txtCodigo.getText();
        return campo;
    }

    @Override
    public void cloneObject() throws Exception {
        super.cloneObject();
        Evento evt = (Evento) currentObject;
        evt.setDeParaTipoEventoDirf(null);
        currentObjectToScreen();
        newAction();
    }

    @Override
    public void afterShow() throws FrameDependenceException {
        Collection c = null;
        try {
            c = (Collection) CoreService.simpleFindAll(CoreDAOFactory.getInstance().getDAOClassificacaoEventoFolha());
            if ((c == null) || (c.isEmpty())) {
                throw new ExceptionService("Erro ao Buscar Classificações de Eventos");
            }
            cmbClassificacaoEvento.setModel(new DefaultComboBoxModel(c.toArray()));
        } catch (ExceptionService ex) {
            logger.error(ex.getMessage(), ex);
            DialogsHelper.showError(ex.getMessage());
        }
        pnlTipoCalculoEvento.afterShow();

    }

    private void liberarValorReferencia() {
        if (rdbValorReferencia.isSelected()) {
            txtValorReferenciaPadrao.setVisible(true);
        } else {
            txtValorReferenciaPadrao.setVisible(false);
        }
    }

    private void liberarDescontoImposto() {
        if (chcUtilizarImpostoFormula.isSelected()) {
            rdbInss.setVisible(true);
            rdbIrrf.setVisible(true);
            rdbMaiorRemuneracao.setVisible(true);
        } else {
            rdbInss.setVisible(false);
            rdbIrrf.setVisible(false);
            rdbMaiorRemuneracao.setVisible(false);
        }
    }

    private void putFormatTermoRescisao(String formatStart, String formatEnd) {
        if (MainFrame.getInstance().getBodyPanel().getCurrentState() != 0) {
            int start = this.txtFormulaImpressao.getSelectionStart();
            int end = this.txtFormulaImpressao.getSelectionEnd();

            int formatStartLength = (formatStart != null) ? formatStart.length() : 0;
            this.txtFormulaImpressao.insert(formatStart, start);
            this.txtFormulaImpressao.insert(formatEnd, end + formatStartLength);

            this.txtFormulaImpressao.setSelectionStart(start);
            this.txtFormulaImpressao.requestFocus();
        }
    }

    private void verificarStatusEsocial(Evento evento) {
        if (!ToolMethods.isWithData(evento.getTipoCalculoEvento())) {
            return;
        }
        EsocPreEvento esoc = getExistePreEvento((InterfaceVOEsocial) evento.getTipoCalculoEvento().get(0), StaticObjects.getLogedEmpresa());

        if (esoc != null) {
            if (esoc.getEsocEvento() == null) {
                txtStatusEsocial.setText("EVENTO REVISADO / NÃO ENVIADO");
            } else {
                String status = esoc.getEsocEvento().getStatus().toString() + " - " + esoc.getEsocEvento().getDescricaoStatus().toUpperCase();
                status = status + " - ID LOTE:" + esoc.getEsocEvento().getEsocLoteEventos().getIdentificador();
                txtStatusEsocial.setText(status);
                txtRecibo.setText(esoc.getEsocEvento().getNrRecibo());
            }
        } else {
            txtStatusEsocial.setText("EVENTO NÃO REVISADO");
        }
    }

    private EsocPreEvento getExistePreEvento(InterfaceVOEsocial evento, Empresa empresa) {
        if (evento.getPreEventosEsocial().isEmpty()) {
            return null;
        }
        for (EsocPreEvento esocPreEvento : evento.getPreEventosEsocial()) {
            if (esocPreEvento.getEmpresa().getGrupoEmpresa().equals(empresa.getGrupoEmpresa())
                    && esocPreEvento.getEventoProdRestritaProducao().equals(EnumConstEventoProducao.EVENTO_PRODUCAO.getValue())
                    && esocPreEvento.getEventoPosterior() == null) {
                return esocPreEvento;
            }
        }
        return null;
    }

    private void informarCodigo() {
        if (this.getCurrentState() == 0) {
            txtCodigoEsocial.setEnabled(false);
            return;
        }
        if (chcAlterarCodigoManual.isSelected()) {
            txtCodigoEsocial.setEnabled(true);
        } else {
            txtCodigoEsocial.setEnabled(false);
        }
    }
}
