package mentor.gui.frame.financeiro.opcoesfinanceiras;

import com.touchcomp.basementor.model.vo.OpcoesFinanceiras;

import contato.swing.ContatoCheckBox;
import contato.swing.ContatoDoubleTextField;
import contato.swing.ContatoLabel;
import contato.swing.ContatoLongTextField;
import contato.swing.ContatoTextField;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import mentor.dao.DAOFactory;
import mentor.gui.frame.BasePanel;
import mentor.service.StaticObjects;

import mentorcore.dao.CoreBaseDAO;

/**
 * Financial options of the company: the settlement and title options used by the finance screens
 * (which titles of other companies are shown, release check before payment, totals, suggested
 * titles, copy e-mail of mass boletos, movement tolerance).
 */
public class OpcoesFinanceirasFrame extends BasePanel {

    private final ContatoLongTextField txtIdentificador = new ContatoLongTextField();
    private final ContatoCheckBox chkVisualizarOutrasEmpresas = new ContatoCheckBox();
    private final ContatoCheckBox chkVisualizarOutrasEmpRec = new ContatoCheckBox();
    private final ContatoCheckBox chkBloquearTitulos = new ContatoCheckBox();
    private final ContatoCheckBox chkExibirTotalizador = new ContatoCheckBox();
    private final ContatoCheckBox chkSugerirTitulosDia = new ContatoCheckBox();
    private final ContatoCheckBox chkInformarParcela = new ContatoCheckBox();
    private final ContatoCheckBox chkEnviarCopiaEmail = new ContatoCheckBox();
    private final ContatoTextField txtEmailCopia = new ContatoTextField();
    private final ContatoDoubleTextField txtTolerancia = new ContatoDoubleTextField(2);

    public OpcoesFinanceirasFrame() {
        setLayout(new GridBagLayout());
        chkVisualizarOutrasEmpresas.setText("Visualizar títulos a pagar de outras empresas");
        chkVisualizarOutrasEmpRec.setText("Visualizar títulos a receber de outras empresas");
        chkBloquearTitulos.setText("Baixar títulos a pagar somente liberados");
        chkExibirTotalizador.setText("Exibir totalizadores na baixa");
        chkSugerirTitulosDia.setText("Sugerir títulos do dia na baixa");
        chkInformarParcela.setText("Informar parcela do título da nota fiscal");
        chkEnviarCopiaEmail.setText("Enviar cópia dos e-mails de boletos");
        txtEmailCopia.setColumns(30);
        txtIdentificador.setReadOnly();
        GridBagConstraints c = new GridBagConstraints();
        c.gridx = 0;
        c.anchor = GridBagConstraints.NORTHWEST;
        c.insets = new Insets(3, 5, 0, 0);
        add(new ContatoLabel("Identificador"), c);
        add(txtIdentificador, c);
        add(chkVisualizarOutrasEmpresas, c);
        add(chkVisualizarOutrasEmpRec, c);
        add(chkBloquearTitulos, c);
        add(chkExibirTotalizador, c);
        add(chkSugerirTitulosDia, c);
        add(chkInformarParcela, c);
        add(chkEnviarCopiaEmail, c);
        add(new ContatoLabel("E-mail cópia"), c);
        add(txtEmailCopia, c);
        add(new ContatoLabel("Tolerância de valor do movimento financeiro"), c);
        c.weightx = 1;
        c.weighty = 1;
        add(txtTolerancia, c);
    }

    @Override
    public void currentObjectToScreen() {
        OpcoesFinanceiras vo = (OpcoesFinanceiras) currentObject;
        if (vo == null) {
            return;
        }
        txtIdentificador.setLong(vo.getIdentificador());
        chkVisualizarOutrasEmpresas.setSelectedFlag(vo.getVisualizarTitulosOutrasEmpresas());
        chkVisualizarOutrasEmpRec.setSelectedFlag(vo.getVisualizarTitulosOutrasEmpRec());
        chkBloquearTitulos.setSelectedFlag(vo.getBloquearTitulos());
        chkExibirTotalizador.setSelectedFlag(vo.getExibirTotalizadorBaixa());
        chkSugerirTitulosDia.setSelectedFlag(vo.getSugerirTitulosDiaBaixa());
        chkInformarParcela.setSelectedFlag(vo.getInfomarParcelaTituloNotaFiscal());
        chkEnviarCopiaEmail.setSelectedFlag(vo.getEnviarCopiaEmail());
        txtEmailCopia.setText(vo.getEmailCopia());
        txtTolerancia.setDouble(vo.getToleranciaValorMovimentoFinanceiro());
    }

    @Override
    public void screenToCurrentObject() {
        OpcoesFinanceiras vo = currentObject != null ? (OpcoesFinanceiras) currentObject : new OpcoesFinanceiras();
        if (vo.getEmpresa() == null) {
            vo.setEmpresa(StaticObjects.getLogedEmpresa());
        }
        vo.setVisualizarTitulosOutrasEmpresas(chkVisualizarOutrasEmpresas.isSelectedFlag());
        vo.setVisualizarTitulosOutrasEmpRec(chkVisualizarOutrasEmpRec.isSelectedFlag());
        vo.setBloquearTitulos(chkBloquearTitulos.isSelectedFlag());
        vo.setExibirTotalizadorBaixa(chkExibirTotalizador.isSelectedFlag());
        vo.setSugerirTitulosDiaBaixa(chkSugerirTitulosDia.isSelectedFlag());
        vo.setInfomarParcelaTituloNotaFiscal(chkInformarParcela.isSelectedFlag());
        vo.setEnviarCopiaEmail(chkEnviarCopiaEmail.isSelectedFlag());
        vo.setEmailCopia(txtEmailCopia.getText());
        vo.setToleranciaValorMovimentoFinanceiro(txtTolerancia.getDouble());
        currentObject = vo;
    }

    @Override
    public CoreBaseDAO getDAO() {
        return DAOFactory.getInstance().getOpcoesFinanceirasDAO();
    }

    @Override
    public void getFirstFocus() {
        chkVisualizarOutrasEmpresas.requestFocus();
    }
}
