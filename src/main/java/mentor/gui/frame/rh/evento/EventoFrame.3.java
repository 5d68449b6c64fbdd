package mentor.gui.frame.rh.evento;

import com.touchcomp.basementor.constants.enums.esocial.EnumConstESocialStatus;
import com.touchcomp.basementor.constants.enums.esocial.EnumConstEventoProducao;
import com.touchcomp.basementor.constants.enums.evento.EnumConstEventoTipoEventoPlanilha;
import com.touchcomp.basementor.constants.enums.evento.EnumConstEventoTipoReferenciaPadrao;
import com.touchcomp.basementor.model.vo.ClassificacaoEventoFolha;
import com.touchcomp.basementor.model.vo.EsocPreEvento;
import com.touchcomp.basementor.model.vo.Evento;
import com.touchcomp.basementor.model.vo.TipoCalculoEvento;
import com.touchcomp.basementortools.tools.string.ToolString;
import com.touchcomp.basementorvalidator.entities.ValidGenericEntitiesImpl;
import com.touchcomp.basementorvalidator.entities.impl.evento.ValidEvento;

import contato.controller.type.ContatoAfterDelete;
import contato.swing.ContatoButtonGroup;
import contato.swing.ContatoCheckBox;
import contato.swing.ContatoComboBox;
import contato.swing.ContatoDateTextField;
import contato.swing.ContatoDoubleTextField;
import contato.swing.ContatoIntegerTextField;
import contato.swing.ContatoLongTextField;
import contato.swing.ContatoRadioButton;
import contato.swing.ContatoTextArea;
import contato.swing.ContatoTextField;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;

import mentor.dao.BaseDAO;
import mentor.dao.DAOFactory;
import mentor.gui.components.swing.entityfinder.SearchEntityFrame;
import mentor.gui.controller.OptionMenuClass;
import mentor.gui.controller.type.AfterShow;
import mentor.gui.controller.type.Delete;
import mentor.gui.controller.type.Edit;
import mentor.gui.controller.type.New;
import mentor.gui.dialogs.DialogsHelper;
import mentor.gui.frame.BasePanel;
import mentor.gui.frame.framework.finder.FinderFrame;
import mentor.gui.frame.framework.relatorios.RelatoriosBaseFrame;
import mentor.gui.frame.rh.evento.relatorios.ListagemEventoFrame;
import mentor.service.Service;
import mentor.service.ServiceFactory;
import mentor.service.StaticObjects;

import mentorcore.dao.CoreDAOFactory;
import mentorcore.exceptions.ExceptionService;
import mentorcore.service.CoreRequestContext;
import mentorcore.service.CoreServiceFactory;
import mentorcore.util.ExceptionUtilities;

public class EventoFrame extends BasePanel implements AfterShow, New, Edit, Delete, ContatoAfterDelete, OptionMenuClass {

    private ContatoButtonGroup contatoButtonGroup1;
    private ContatoButtonGroup contatoButtonGroup2;
    private ContatoButtonGroup contatoButtonGroup3;
    private ContatoButtonGroup contatoButtonGroup4;
    private Timestamp dataAtualizacao;
    private TipoCalculoEventoFrame pnlTipoCalculoEvento = new TipoCalculoEventoFrame();
    private ContatoCheckBox chcAlterarCodigoManual;
    private ContatoCheckBox chcAtivo;
    private ContatoCheckBox chcFixoMedia;
    private ContatoCheckBox chcUtilizarImpostoFormula;
    private ContatoCheckBox chkEventoPadraoRecisao;
    private ContatoComboBox cmbClassificacaoEvento;
    private SearchEntityFrame pnlTipoEventoDirf;
    private ContatoRadioButton rdbDesconto;
    private ContatoRadioButton rdbDiasHorasJornada;
    private ContatoRadioButton rdbFormula;
    private ContatoRadioButton rdbProvento;
    private ContatoRadioButton rdbReferenciaExcel;
    private ContatoRadioButton rdbValorExcel;
    private ContatoRadioButton rdbValorReferencia;
    private ContatoTextField txtCampo;
    private ContatoTextField txtChave;
    private ContatoLongTextField txtCodigo;
    private ContatoTextField txtCodigoEsocial;
    private ContatoDateTextField txtDataCadastro;
    private ContatoTextField txtDescricao;
    private ContatoTextArea txtFormula;
    private ContatoTextArea txtFormulaImpressao;
    private ContatoTextField txtIdeTabelaRubrica;
    private ContatoLongTextField txtIdentificador;
    private ContatoTextField txtNrControle;
    private ContatoLongTextField txtNumeroVersaoRep;
    private ContatoTextField txtProventoDesconto;
    private ContatoTextArea txtReferencia;
    private ContatoTextField txtSerialBI1;
    private ContatoDoubleTextField txtValorReferenciaPadrao;
    private ContatoIntegerTextField txtVersaoCriacaoBI;

    @Override
    public void currentObjectToScreen() {
        if (currentObject != null) {
            Evento vo = (Evento) currentObject;
            if (vo.getIdentificador() != null) {
                txtIdentificador.setLong(vo.getIdentificador());
            }
            txtDescricao.setText(vo.getDescricao());
            txtChave.setText(vo.getChave());
            chcAtivo.setSelectedFlag(vo.getFixo());
            txtCodigo.setLong(vo.getCodigo());
            preencherProventoDesconto();
            if (vo.getTipoEvento().equals((short) 0)) {
                rdbProvento.setSelected(true);
            } else if (vo.getTipoEvento().equals((short) 1)) {
                rdbDesconto.setSelected(true);
            }
            txtFormula.setText(vo.getFormula());
            txtReferencia.setText(vo.getReferencia());
            txtDataCadastro.setCurrentDate(vo.getDataCadastro());
            dataAtualizacao = vo.getDataAtualizacao();
            pnlTipoCalculoEvento.setList(vo.getTipoCalculoEvento());
            pnlTipoCalculoEvento.first();
            chkEventoPadraoRecisao.setSelectedFlag(vo.getEventoPadraoRescisao());
            if (vo.getCampo() != null) {
                txtCampo.setText(vo.getCampo());
            }
            txtValorReferenciaPadrao.setDouble(vo.getValorReferenciaPadrao());
            if (vo.getTipoReferenciaPadrao().equals(EnumConstEventoTipoReferenciaPadrao.REFERENCIA_VALOR.getValue())) {
                rdbValorReferencia.setSelected(true);
            } else {
                rdbDiasHorasJornada.setSelected(true);
            }
            if (vo.getTipoEventoPlanilha().equals(EnumConstEventoTipoEventoPlanilha.MEDIA_REFERENCIA.getValue())) {
                rdbReferenciaExcel.setSelected(true);
                rdbValorExcel.setSelected(false);
            } else {
                rdbReferenciaExcel.setSelected(false);
                rdbValorExcel.setSelected(true);
            }

            if (vo.getDeParaTipoEventoDirf() != null) {
                pnlTipoEventoDirf.setCurrentObject(vo.getDeParaTipoEventoDirf().getTipoEventoDirf());
                pnlTipoEventoDirf.currentObjectToScreen();
                pnlTipoEventoDirf.setEnabled(false);
            } else {
                pnlTipoEventoDirf.setEnabled(true);
                pnlTipoEventoDirf.clear();
            }
            chcUtilizarImpostoFormula.setSelectedFlag(vo.getUtilizarDescontoImpostoFormula());
            txtFormulaImpressao.setText(vo.getFormulaImpressaoRescisao());
            cmbClassificacaoEvento.setSelectedItem(vo.getClassificacaoEvento());
            txtCodigoEsocial.setText(vo.getCodigoEsocial());
            chcAlterarCodigoManual.setSelectedFlag(vo.getInformarCodigoEsocial());
            txtIdeTabelaRubrica.setText(vo.getIdeTabelaRubrica());
            chcFixoMedia.setSelectedFlag(vo.getEventoFixoParaMedia());
            informarCodigo();
            verificarStatusEsocial(vo);
            chcAtivo.setSelectedFlag(vo.getAtivo());
            txtSerialBI1.setText(vo.getSerialLocal());
            txtNrControle.setText(vo.getNumeroControle());
            txtVersaoCriacaoBI.setInteger(vo.getNrVersaoEstrutura());
            txtNumeroVersaoRep.setLong(vo.getNumeroVersaoRep());
        }
    }

    //<editor-fold defaultstate="collapsed" desc="Tela pra objeto">
    @Override
    public void screenToCurrentObject() {
        Evento vo = new Evento();
        vo.setDataCadastro(txtDataCadastro.getCurrentDate());
        if ((txtIdentificador.getText() != null) && (txtIdentificador.getText().trim().length() > 0)) {
            vo.setIdentificador(txtIdentificador.getLong());
        }
        vo.setDescricao(txtDescricao.getText().toUpperCase());
        if ((txtCodigo.getLong() != null) && (!txtCodigo.getLong().equals(0.0))) {
            vo.setCodigo(txtCodigo.getLong());
        } else {
            vo.setCodigo(txtIdentificador.getLong());
        }
        vo.setFixo((chcAtivo.isSelectedFlag()));
        if (rdbProvento.isSelected()) {
            vo.setTipoEvento((short) 0);
        } else if (rdbDesconto.isSelected()) {
            vo.setTipoEvento((short) 1);
        }
        vo.setFormula(txtFormula.getText());
        vo.setReferencia(txtReferencia.getText());
        vo.setChave(txtChave.getText());
        vo.setDataAtualizacao(dataAtualizacao);
        TipoCalculoEvento t;
        for (Object o : pnlTipoCalculoEvento.getList()) {
            t = (TipoCalculoEvento) o;
            t.setEvento(vo);
        }
        vo.setTipoCalculoEvento(pnlTipoCalculoEvento.getList());
        vo.setCampo(getCampo());
        vo.setEventoPadraoRescisao(chkEventoPadraoRecisao.isSelectedFlag());
        vo.setValorReferenciaPadrao(txtValorReferenciaPadrao.getDouble());
        if (rdbValorReferencia.isSelected()) {
            vo.setTipoReferenciaPadrao(EnumConstEventoTipoReferenciaPadrao.REFERENCIA_VALOR.getValue());
        } else {
            vo.setTipoReferenciaPadrao(EnumConstEventoTipoReferenciaPadrao.REFERENCIA_DIAS_HORA_JORNADA.getValue());
        }

        if (rdbReferenciaExcel.isSelected()) {
            vo.setTipoEventoPlanilha(EnumConstEventoTipoEventoPlanilha.MEDIA_REFERENCIA.getValue());
        } else {
            vo.setTipoEventoPlanilha(EnumConstEventoTipoEventoPlanilha.MEDIA_VALOR.getValue());
        }
        vo.setUtilizarDescontoImpostoFormula(chcUtilizarImpostoFormula.isSelectedFlag());
        if (!txtFormulaImpressao.getText().isEmpty()) {
            vo.setFormulaImpressaoRescisao(txtFormulaImpressao.getText());
        } else {
            vo.setFormulaImpressaoRescisao(vo.getDescricao());
        }
        vo.setClassificacaoEvento((ClassificacaoEventoFolha) cmbClassificacaoEvento.getSelectedItem());
        vo.setInformarCodigoEsocial(chcAlterarCodigoManual.isSelectedFlag());
        vo.setCodigoEsocial(txtCodigoEsocial.getText());
        vo.setIdeTabelaRubrica(txtIdeTabelaRubrica.getText());
        vo.setEventoFixoParaMedia(chcFixoMedia.isSelectedFlag());
        vo.setAtivo(chcAtivo.isSelectedFlag());
        vo.setSerialLocal(txtSerialBI1.getText());
        vo.setNumeroControle(txtNrControle.getText());
        vo.setNrVersaoEstrutura(txtVersaoCriacaoBI.getInteger());
        vo.setNumeroVersaoRep(txtNumeroVersaoRep.getLong());

        currentObject = vo;
    }
    //</editor-fold>

    @Override
    public void confirmAction() throws ExceptionService {
        try {
            super.confirmAction();
            CoreRequestContext request = new CoreRequestContext();
            request.setAttribute("vo", currentObject);
            request.setAttribute("usuario", StaticObjects.getUsuario());
            request.setAttribute("empresa", StaticObjects.getLogedEmpresa());
            currentObject = CoreServiceFactory.getServiceESocialAux().execute(request, "criarObjetoESoc");
            currentObject = Service.simpleFindByPrimaryKey(CoreDAOFactory.getInstance().getDAOEvento(), ((Evento) currentObject).getIdentificador());
            
        } catch (ExceptionService ex) {
            if (ExceptionUtilities.findMessage(ex, "UNQ1_EVENTO")) {
                throw new ExceptionService("Já existe um Evento cadastrado com a mesma Descrição!");
            } else if (ExceptionUtilities.findMessage(ex, "UNQ2_EVENTO")) {
                throw new ExceptionService("Já existe um Evento cadastrado com o mesmo Código!");
            } else if (ExceptionUtilities.findMessage(ex, "UNQ3_EVENTO")) {
                throw new ExceptionService("Já existe um Evento cadastrado com a mesma Chave!");
            } else if (ExceptionUtilities.findMessage(ex, "UNQ1_TIPO_CALCULO_EVENTO")) {
                throw new ExceptionService("Já existe um Tipo de Cálculo Evento com o mesmo Tipo de Cálculo!");
            } else {
                throw ex;
            }
        }
    }

    //<editor-fold defaultstate="collapsed" desc="Limpar Tela">
    @Override
    public void clearScreen() {
        super.clearScreen();
        txtDataCadastro.setCurrentDate(new Date());
        contatoButtonGroup1.clear();
        contatoButtonGroup2.clear();
        contatoButtonGroup3.clear();
        contatoButtonGroup4.clear();
        dataAtualizacao = null;
        pnlTipoCalculoEvento.setList(new ArrayList());
        pnlTipoCalculoEvento.setCurrentObject(null);
        pnlTipoCalculoEvento.clearScreen();
    }
    //</editor-fold>

    @Override
    public BaseDAO getDAO() {
        return DAOFactory.getInstance().getEventoDAO();
    }

    @Override
    public boolean isValidBeforeSave() {
        boolean retValue = true;
        return isValidBefore((ValidGenericEntitiesImpl<Object>) getBean(ValidEvento.class));

    }

    @Override
    protected Long getChavePrimaria() {
        return ((Evento) currentObject).getIdentificador();
    }

    @Override
    public void getFirstFocus() {
        txtCodigo.requestFocus();
    }

    @Override
    public void print() throws ExceptionService {
        RelatoriosBaseFrame relatorio = RelatoriosBaseFrame.getInstance();
        relatorio.putPanel("Listagem Proventos/Descontos ", new ListagemEventoFrame());
        relatorio.setLocationRelativeTo(null);
        relatorio.setVisible(true);
    }

    private void incluirEvento() {
        Evento e = (Evento) FinderFrame.findOne(DAOFactory.getInstance().getEventoDAO());
        if (e != null) {
            txtFormula.setText(getFormula() + "@" + e.getChave() + "@");
        }
    }

    String getFormula() {
        return txtFormula.getText();
    }

    void setFormula(String text) {
        this.txtFormula.setText(this.txtFormula.getText() + text);
    }

    @Override
    public void newAction() throws ExceptionService {
        txtCodigo.setEditable(true);
        rdbFormula.setSelected(true);
        txtReferencia.setEnabled(false);
        if (StaticObjects.getEmpresaRh().getBuscarProxCodigoEvento().equals((short) 1)) {
            Long proxCodigo = (Long) ServiceFactory.getEventoService().execute(null, "findProxCodigoEvento");
            txtCodigo.setLong(proxCodigo);
            txtCodigoEsocial.setText(proxCodigo.toString());
        } else {
            txtCodigo.setLong(0L);
            txtCodigoEsocial.setText("0");
        }
    }

    @Override
    public void editAction() throws ExceptionService {
        super.editAction();
        informarCodigo();
    }

    public Long getIdentificador() {
        return txtIdentificador.getLong();
    }

    private void preencherProventoDesconto() {
        txtProventoDesconto.setText(txtCodigo.getText() + " - " + txtDescricao.getText());
    }

    @Override
    public void deleteAction() throws ExceptionService {
        if (currentObject != null) {
            Evento evt = (Evento) currentObject;
            boolean semIntegracao = false;
            for (TipoCalculoEvento vo : evt.getTipoCalculoEvento()) {
                if (!vo.getPreEventosEsocial().isEmpty()) {
                    semIntegracao = true;
                    for (EsocPreEvento e : vo.getPreEventosEsocial()) {
                        if (((e.getEsocEvento() != null) && (e.getEventoProdRestritaProducao().equals(EnumConstEventoProducao.EVENTO_PRODUCAO.getValue())))) {
                            if (e.getEsocEvento().getStatus().equals(EnumConstESocialStatus.STATUS_SUCESSO.getValue())) {
                                DialogsHelper.showError("Evento ja enviado ao eSocial");
                                return;
                            }
                        }
                    }
                }
            }
            if (!semIntegracao) {
                super.deleteAction();
            } else {
                CoreRequestContext r = new CoreRequestContext();
                r.setAttribute("vo", currentObject);
                CoreServiceFactory.getServiceESocialAux().execute(r, "excluirEventoNaoEnviado");
            }
        }
    }

    @Override
    public void deleteBeforeAction() throws ExceptionService {
    }

    private String gerarChaveEvento() {
        String desc = txtDescricao.getText();
        if (desc.trim().length() > 25) {
            desc = desc.substring(0, 25).replace(" ", "_").toLowerCase();
        } else {
            desc = desc.replace(" ", "_").toLowerCase();
        }
        desc = ToolString.refina(desc);
        txtChave.setText(desc);
        return desc;
    }

    private void validarChave() {
        String desc = txtChave.getText();
        if (desc.trim().length() > 25) {
            desc = desc.substring(0, 25).replace(" ", "_").toLowerCase();
        } else {
            desc = desc.replace(" ", "_").toLowerCase();
        }
        txtChave.setText(desc);
    }

}
