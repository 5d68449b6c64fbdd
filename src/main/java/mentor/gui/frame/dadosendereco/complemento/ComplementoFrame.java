/*
 * Swing panel that edits a Complemento record: contact numbers, CPF/CNPJ, state and municipal
 * registrations, identity documents, CNAE, NIF data, an email list and extra phones. The
 * base-panel lifecycle drives it. currentObjectToScreen copies a loaded Complemento into the
 * widgets, screenToCurrentObject builds a fresh Complemento from them, and isValidBeforeSave hands
 * validation to the ValidComplemento bean. Focus and caret listeners keep derived controls in step
 * as the user types: the CPF/CNPJ picks the person type and locks the RG fields, the state
 * registration picks the ICMS contributor radio, a 12-character CEI code selects CEI, and the
 * birth date fills the age. The first email row and the main email field mirror each other, and
 * afterShow fills the issue-UF and NIF-reason combos.
 */
package mentor.gui.frame.dadosendereco.complemento;

import com.touchcomp.basementor.constants.enums.impostos.icms.EnumConstContrEstadoIcms;
import com.touchcomp.basementor.constants.enums.pessoa.EnumConstTipoPessoaComplementar;
import com.touchcomp.basementor.constants.enums.tomadorprestador.EnumConstMotAusenciaNif;
import com.touchcomp.basementor.model.vo.CNAE;
import com.touchcomp.basementor.model.vo.Complemento;
import com.touchcomp.basementor.model.vo.EmailPessoa;
import com.touchcomp.basementor.model.vo.PreCadastroColaborador;
import com.touchcomp.basementor.model.vo.TelefonePessoa;
import com.touchcomp.basementor.model.vo.UnidadeFederativa;
import com.touchcomp.basementortools.tools.string.ToolString;
import com.touchcomp.basementorvalidator.entities.ValidGenericEntitiesImpl;
import com.touchcomp.basementorvalidator.entities.impl.complemento.ValidComplemento;
import com.touchcomp.basementorvalidator.others.cpfcnpj.ValidadeCPFCNPJ;

import contato.dialog.ContatoDialogsHelper;
import contato.exception.ContatoOpenToolsException;
import contato.swing.ContatoButton;
import contato.swing.ContatoButtonGroup;
import contato.swing.ContatoCheckBox;
import contato.swing.ContatoComboBox;
import contato.swing.ContatoDateTextField;
import contato.swing.ContatoIntegerTextField;
import contato.swing.ContatoLabel;
import contato.swing.ContatoLongTextField;
import contato.swing.ContatoMaskTextField;
import contato.swing.ContatoPanel;
import contato.swing.ContatoRadioButton;
import contato.swing.ContatoScrollPane;
import contato.swing.ContatoTabbedPane;
import contato.swing.ContatoTable;
import contato.swing.ContatoTextArea;
import contato.swing.ContatoTextField;
import contato.util.ContatoOpenToolsUtilities;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.sql.Timestamp;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.ImageIcon;
import javax.swing.JScrollPane;
import javax.swing.SwingConstants;
import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;
import javax.swing.table.DefaultTableModel;

import mentor.dao.BaseDAO;
import mentor.dao.DAOFactory;
import mentor.exception.FrameDependenceException;
import mentor.gui.components.swing.entityfinder.SearchEntityFrame;
import mentor.gui.controller.FixedLengthDocument;
import mentor.gui.controller.type.Confirm;
import mentor.gui.controller.type.Edit;
import mentor.gui.dialogs.DialogsHelper;
import mentor.gui.frame.BasePanel;
import mentor.gui.frame.framework.main.MainFrame;
import mentor.gui.frame.pessoas.pessoa.model.EmailPessoaColumnModel;
import mentor.gui.frame.pessoas.pessoa.model.EmailPessoaTableModel;
import mentor.gui.frame.pessoas.pessoa.model.TelefonePessoaColumnModel;
import mentor.gui.frame.pessoas.pessoa.model.TelefonePessoaTableModel;
import mentor.service.Service;
import mentor.util.Constants;
import mentor.util.FormatUtil;

import mentorcore.exceptions.ExceptionService;

/**
 * Implements Confirm and Edit. The only Edit hook shown here is editAction, and all it does is
 * raise the static isEdit flag; the rest of the work comes from the BasePanel overrides below.
 */
public class ComplementoFrame extends BasePanel implements Confirm, Edit {

    /**
     * Set through setUnidadeFederativa. Only setContribuinteEstado reads it: a sigla of EX forces
     * the Não contributor radio whatever registration is typed, and a null value skips that check.
     */
    protected UnidadeFederativa uf;
    /**
     * Keeps the update timestamp of the loaded record so screenToCurrentObject can copy it onto
     * the new Complemento it builds. No widget shows this value, so without this field the rebuilt
     * object would carry no timestamp.
     */
    protected Timestamp dataAtualizacao;
    /**
     * Static, so every instance of this frame and any code reading ComplementoFrame.isEdit share
     * one flag. editAction sets it to true and clearScreen resets it to false; nothing else in
     * this class reads it.
     */
    public static boolean isEdit = false;

    /**
     * Construtor Padrao
     */
    public ComplementoFrame() {
        // Order matters. initComponents creates every widget and installs placeholder
        // DefaultTableModels. initFields then replaces those models and sets column widths, so it
        // needs the widgets to exist already.
        initComponents();
        initFields();
    }

    @Override
    public void currentObjectToScreen() {
        if (this.currentObject != null) {
            Complemento vo = (Complemento) currentObject;
            // A new, unsaved record has no id; the code field is then left untouched rather than
            // given the text "null".
            if (vo.getIdComp() != null) {
                txtCodigo.setText(vo.getIdComp().toString());
            }

            // Phone, fax and mobile values are copied as stored, with no formatting.
            txtFone1.setText(vo.getFone1());
            txtFone2.setText(vo.getFone2());
            txtFax1.setText(vo.getFax1());
            txtFax2.setText(vo.getFax2());
            txtCel1.setText(vo.getCel1());
            txtCel2.setText(vo.getCel2());
            // The CNPJ/CPF is shown through formatCNPJCPF. screenToCurrentObject stores the
            // refined text instead, so the two methods convert in opposite directions.
            txtCGC.setText(FormatUtil.formatCNPJCPF(vo.getCnpj()));
            // calcularIdade reads the date back from txtDataNascimento, so the date must be set
            // before the call. A null date leaves the age field as it was.
            txtDataNascimento.setCurrentDate(vo.getDataNascimento());
            calcularIdade();
            txtInscEstadual.setText(vo.getInscEst());
            txtInscMunicipal.setText(vo.getInscricaoMunicipal());
            txtNIT.setValue(vo.getNit());
            txtInscEstadualST.setText(vo.getInscrEstadualST());
            chcHabilitarSuframa.setSelectedFlag(vo.getHabilitarSuframa());
            txtSuframa.setText(vo.getSuframa());
            txtCarteiraIdentidade.setText(vo.getRg());
            txtOrgaoExpedidor.setText(vo.getOrgaoEmissor());
            txtDataEmissao.setCurrentDate(vo.getDataEmissaoRG());
            txtSite.setText(vo.getSite());
            txtCodigoIMA.setText(vo.getCodigoIMA());
            txtDataValidadeIMA.setCurrentDate(vo.getDataValidadeIMA());
            // The record's email and phone lists are appended to the two tables.
            // screenToCurrentObject later reads the tables back and links each row to the new
            // Complemento.
            tblEmails.addRows(vo.getEmails(), false);
            tblOutrosTelefones.addRows(vo.getOutrosTelefones(), false);
            // There is no widget for this timestamp, so it is parked in the field until
            // screenToCurrentObject copies it forward.
            dataAtualizacao = vo.getDataAtualizacao();
            // The CNAE search panel keeps its own current object. It must be set and then pushed
            // to the panel's own widgets; otherwise the panel would keep showing the previous
            // CNAE.
            pnlCnae.setCurrentObject(vo.getCnae());
            pnlCnae.currentObjectToScreen();
            // Any status other than the CONTRIBUINTE and NAO_CONTRIBUINTE ids selects Isento, so
            // an unexpected id is shown as Isento. A null status skips the block and leaves the
            // radios as they were.
            if (vo.getContribuinteEstado() != null) {
                if (isEquals(vo.getContribuinteEstado(), EnumConstContrEstadoIcms.CONTRIBUINTE.getEnumId())) {
                    rdbSim.setSelected(true);
                } else if (isEquals(vo.getContribuinteEstado(), EnumConstContrEstadoIcms.NAO_CONTRIBUINTE.getEnumId())) {
                    rdbNao.setSelected(true);
                } else {
                    rdbIsento.setSelected(true);
                }
            }
            txtPassaporte.setText(vo.getPassaporte());
            // The UF of issue is chosen among the items that afterShow loaded into this combo.
            cmbUFEmissaoRG.setSelectedItem(vo.getUfEmissaoRG());
            txtEmailPrincipal.setText(vo.getEmailPrincipal());
            txtRegistroIdentificacaoCivil.setText(vo.getRegistroIdentificacaoCivil());
            txtOrgaoExpedidorRic.setText(vo.getOrgaoEmissorRic());
            txtDataEmissaoRic.setCurrentDate(vo.getDataEmissaoRic());
            txtCodCei.setText(vo.getCodCei());

            // The type is compared with the FISICA, JURIDICA and CEI ids in turn. A null or any
            // other value leaves the type radio group unchanged.
            if ((vo.getTipoPessoa() != null) && (vo.getTipoPessoa().equals(EnumConstTipoPessoaComplementar.FISICA.getEnumId()))) {
                rdbPessoaFisica.setSelected(true);
            } else if ((vo.getTipoPessoa() != null) && (vo.getTipoPessoa().equals(EnumConstTipoPessoaComplementar.JURIDICA.getEnumId()))) {
                rdbPessoaJuridica.setSelected(true);
            } else if ((vo.getTipoPessoa() != null) && (vo.getTipoPessoa().equals(EnumConstTipoPessoaComplementar.CEI.getEnumId()))) {
                rdbPessoaCEI.setSelected(true);
            }

            txtNumeroInscricaoNif.setText(vo.getNumeroInscricaoNif());
            // The stored reason is a raw value. It is mapped back to its enum constant through
            // EnumConstMotAusenciaNif.get before being selected, which is the inverse of getValue
            // in screenToCurrentObject.
            cmbMotivoAusenciaNIF.setSelectedItem(EnumConstMotAusenciaNif.get(vo.getMotivoAusenciaNif()));

        }
    }

    @Override
    public void screenToCurrentObject() {
        // Builds a new Complemento rather than updating currentObject, and assigns it only at the
        // end. Any property without a widget is lost unless copied explicitly, as dataAtualizacao
        // is.
        Complemento vo = new Complemento();

        // The id is parsed only when the code field holds non-blank text, and the untrimmed text
        // is what gets parsed. Example: "42" gives id 42 and "" leaves the id null. Non-numeric
        // text, or text with surrounding spaces, makes new Long throw NumberFormatException, which
        // this method does not catch.
        if ((txtCodigo.getText() != null) && (txtCodigo.getText().trim().length() > 0)) {
            vo.setIdComp(new Long(txtCodigo.getText()));
        }

        // Contact numbers are stored exactly as typed; unlike the registrations below, blank text
        // is kept as an empty string, not null.
        vo.setFone1(txtFone1.getText());
        vo.setFone2(txtFone2.getText());
        vo.setFax1(txtFax1.getText());
        vo.setFax2(txtFax2.getText());
        vo.setCel1(txtCel1.getText());
        vo.setCel2(txtCel2.getText());
        // The Suframa check box is stored through its flag accessor, the counterpart of
        // setSelectedFlag in currentObjectToScreen.
        vo.setHabilitarSuframa(chcHabilitarSuframa.isSelectedFlag());

        // A blank CPF/CNPJ is stored as null. Otherwise the trimmed text passed through
        // ToolString.refina is stored, not the formatted text shown on screen.
        if (txtCGC.getText().trim().length() == 0) {
            vo.setCnpj(null);
        } else {
            String cgc = getClearString(txtCGC.getText().trim());
            vo.setCnpj(cgc);
        }

        // The state registration is refined first. The blank check further down still tests the
        // raw field text and overrides the stored value with null when that text is blank.
        String text = txtInscEstadual.getText();
        if (text != null) {
            text = getClearString(text);
        }

        vo.setDataNascimento(txtDataNascimento.getCurrentDate());
        vo.setInscEst(text);
        // The municipal registration is stored upper-cased: for example "abc123" becomes "ABC123".
        vo.setInscricaoMunicipal(txtInscMunicipal.getText().toUpperCase());
        vo.setNit((Integer) txtNIT.getValue());
        vo.setInscrEstadualST(txtInscEstadualST.getText());
        vo.setSuframa(txtSuframa.getText());
        vo.setSite(txtSite.getText());
        // Carries forward the timestamp captured by currentObjectToScreen.
        vo.setDataAtualizacao(dataAtualizacao);
        vo.setOrgaoEmissor(txtOrgaoExpedidor.getText());
        vo.setRg(txtCarteiraIdentidade.getText());
        vo.setDataEmissaoRG(txtDataEmissao.getCurrentDate());

        // These checks come after the setters so they can override them: a registration whose text
        // is blank is stored as null instead of an empty string.
        if (txtInscEstadual.getText().trim().length() == 0) {
            vo.setInscEst(null);
        }
        if (txtInscEstadualST.getText().trim().length() == 0) {
            vo.setInscrEstadualST(null);
        }
        if (txtInscMunicipal.getText().trim().length() == 0) {
            vo.setInscricaoMunicipal(null);
        }
        vo.setCodigoIMA(txtCodigoIMA.getText());
        vo.setDataValidadeIMA(txtDataValidadeIMA.getCurrentDate());
        // getEmails links each email row to vo, and the loop below sets the same link again on the
        // list vo now holds. Phones get their link inside getOutrosTelefones. Either way, every
        // child row points at the object that is about to become currentObject.
        vo.setEmails(getEmails(vo));
        vo.setOutrosTelefones(getOutrosTelefones(vo));
        for (EmailPessoa e : vo.getEmails()) {
            e.setComplemento(vo);
        }
        // The CNAE comes from the search panel's own current object, which is null when none was
        // picked.
        vo.setCnae((CNAE) pnlCnae.getCurrentObject());
        // With no contributor radio selected, contribuinteEstado is not set at all.
        if (this.rdbSim.isSelected()) {
            vo.setContribuinteEstado(EnumConstContrEstadoIcms.CONTRIBUINTE.getEnumId());
        } else if (this.rdbNao.isSelected()) {
            vo.setContribuinteEstado(EnumConstContrEstadoIcms.NAO_CONTRIBUINTE.getEnumId());
        } else if (this.rdbIsento.isSelected()) {
            vo.setContribuinteEstado(EnumConstContrEstadoIcms.ISENTO.getEnumId());
        }
        // Document fields are copied as typed, so a blank field stays an empty string here rather
        // than becoming null.
        vo.setPassaporte(txtPassaporte.getText());
        vo.setUfEmissaoRG((UnidadeFederativa) cmbUFEmissaoRG.getSelectedItem());
        vo.setEmailPrincipal(txtEmailPrincipal.getText());
        vo.setRegistroIdentificacaoCivil(txtRegistroIdentificacaoCivil.getText());
        vo.setOrgaoEmissorRic(txtOrgaoExpedidorRic.getText());
        vo.setDataEmissaoRic(txtDataEmissaoRic.getCurrentDate());
        vo.setCodCei(txtCodCei.getText());

        // With no type radio selected, tipoPessoa is not set.
        if (rdbPessoaFisica.isSelected()) {
            vo.setTipoPessoa(EnumConstTipoPessoaComplementar.FISICA.getEnumId());
        } else if (rdbPessoaJuridica.isSelected()) {
            vo.setTipoPessoa(EnumConstTipoPessoaComplementar.JURIDICA.getEnumId());
        } else if (rdbPessoaCEI.isSelected()) {
            vo.setTipoPessoa(EnumConstTipoPessoaComplementar.CEI.getEnumId());
        }

        vo.setNumeroInscricaoNif(txtNumeroInscricaoNif.getText());
        // A null combo selection leaves motivoAusenciaNif unset. Otherwise the enum's getValue is
        // stored, which is what currentObjectToScreen maps back through get.
        EnumConstMotAusenciaNif sel = (EnumConstMotAusenciaNif) cmbMotivoAusenciaNIF.getSelectedItem();
        if (sel != null) {
            vo.setMotivoAusenciaNif(sel.getValue());
        }

        // Only now does the rebuilt object replace currentObject. The instance that
        // currentObjectToScreen displayed is not modified.
        currentObject = vo;
    }

    @Override
    public void clearScreen() {
        // super.clearScreen runs first. The CPF/CNPJ and birth date are then reset explicitly, and
        // the instruction text is rewritten so it shows again after clearing. Because isEdit is
        // static, resetting it affects every instance.
        super.clearScreen();
        txtCGC.setText(Constants.EMPTY);
        txtDataNascimento.clear();
        isEdit = false;
        txtInstrucoesInscEstadual.setText("Informar a Inscrição Estadual quando a pessoa for contribuinte"
                + "do ICMS. Informar isento, quando o destinatário for contribui-nte do ICMS, mas não "
                + "estiver obrigado à inscrição no cadastro de contribuintes do ICMS. Informar ou não a "
                + "Inscrição Estadual se o des-tinatário não for contribuinte do ICMS.");

    }

    @Override
    public BaseDAO getDAO() {
        // Persistence for this panel goes through the Complemento DAO obtained from the shared
        // DAOFactory.
        return DAOFactory.getInstance().getComplementoDAO();
    }

    @Override
    public boolean isValidBeforeSave() {
        // Validation is delegated. The ValidComplemento bean is fetched, cast to
        // ValidGenericEntitiesImpl and passed to the inherited isValidBefore, and its boolean
        // result is returned unchanged.
        return isValidBefore((ValidGenericEntitiesImpl) this.getBean(ValidComplemento.class));
    }

    @Override
    public void getFirstFocus() {
        // Initial focus goes to the first phone field.
        txtFone1.requestFocus();
    }

    public void mascaraCgcCPF() {
        // Refines the current CPF/CNPJ text. A non-blank result is rewritten with formatCNPJCPF
        // and then checked by validarMascaraCgc; a blank one sets the field's text to null. The
        // validator's boolean is not used here, because on failure the validator already clears
        // the field and shows the error.
        String string = ToolString.refina(txtCGC.getText());
        if ((string != null) && (string.trim().length() > 0)) {
            txtCGC.setText(FormatUtil.formatCNPJCPF(string));
            validarMascaraCgc();
        } else {
            txtCGC.setText(null);
        }
    }

    /**
     * Valida o CPF/CNPJ informado e ajusta os campos de RG e o tipo de pessoa
     * conforme o tamanho do documento.
     */
    public boolean validarMascaraCgc() {
        // Reads getString rather than getText from the mask field and refines it. The length
        // checks below run on this refined string.
        String string = ToolString.refina(txtCGC.getString());
        if (string != null && string.trim().length() > 0) {
            // Only a value that ValidadeCPFCNPJ accepts is reformatted. Any other non-blank value
            // falls through to clearing the field and showing the error dialog.
            if (ValidadeCPFCNPJ.isValid(string)) {
                txtCGC.setText(FormatUtil.formatCNPJCPF(string));
                // A 14-character value is handled as a CNPJ: the RG number, issuer and issue date
                // are cleared and disabled, and Jurídica is selected.
                if (string.length() == 14) {
                    clearRG();
                    txtCarteiraIdentidade.setEnabled(false);
                    txtOrgaoExpedidor.setEnabled(false);
                    txtDataEmissao.setEnabled(false);
                    rdbPessoaJuridica.setSelected(true);
                } else if (string.length() == 11) {
                    txtCarteiraIdentidade.setEnabled(true);
                    txtOrgaoExpedidor.setEnabled(true);
                    txtDataEmissao.setEnabled(true);
                    rdbPessoaFisica.setSelected(true);
                }
                return true;
            }
            // Both the value and the text are cleared, so the mask field holds nothing from the
            // rejected input.
            txtCGC.setValue(null);
            txtCGC.setText(null);

            ContatoDialogsHelper.showError("CPF/CNPJ inválido.");

        }
        // Blank input also ends here: it returns false without showing any dialog.
        return false;
    }

    /**
     * Clears only the three RG widgets; the RIC fields and the UF of issue are left as they are.
     */
    public void clearRG() {
        txtCarteiraIdentidade.clear();
        txtOrgaoExpedidor.clear();
        txtDataEmissao.clear();
    }

    public UnidadeFederativa getUnidadeFederativa() {
        return uf;
    }

    public void setUnidadeFederativa(UnidadeFederativa uf) {
        this.uf = uf;
    }

    /**
     * Checks the state registration first and the CPF/CNPJ second, stopping at the first blank one
     * with an error dialog and focus moved to that field. It returns true only when both hold
     * non-blank text. Neither value is validated beyond being non-blank.
     */
    public Boolean isValidCgcInscricao() {
        boolean bool = true;

        bool = ((txtInscEstadual.getText() != null) && (txtInscEstadual.getText().trim().length() > 0));
        if (!bool) {
            ContatoDialogsHelper.showError("Campo Inscrição Estadual é Obrigatorio");
            txtInscEstadual.requestFocus();
            return false;
        }

        bool = ((txtCGC.getText() != null) && (txtCGC.getText().trim().length() > 0));
        if (!bool) {
            ContatoDialogsHelper.showError("Campo CNPJ / CPF é Obrigatorio");
            txtCGC.requestFocus();
            return false;
        }

        return bool;
    }

    /**
     * Disables the contact, CPF/CNPJ and registration fields. RG data, birth date, passport, RIC,
     * CEI, NIF, the email and phone tables and the radios keep their current enabled state.
     */
    public void bloquearCampos() {

        txtCGC.setEnabled(false);
        txtCel1.setEnabled(false);
        txtCel2.setEnabled(false);
        txtFax1.setEnabled(false);
        txtFax2.setEnabled(false);
        txtFone1.setEnabled(false);
        txtFone2.setEnabled(false);
        txtInscEstadual.setEnabled(false);
        txtInscEstadualST.setEnabled(false);
        txtInscMunicipal.setEnabled(false);
        txtNIT.setEnabled(false);
        txtSite.setEnabled(false);
        txtSuframa.setEnabled(false);
    }

    @Override
    public void editAction() throws ExceptionService {
        isEdit = true;
    }

    /**
     * Runs once, from the constructor, after initComponents. It sets column widths on the RG and
     * passport fields, installs the real table and column models, gives the CNAE search panel its
     * DAO, and marks the type-of-person radios read-only.
     */
    private void initFields() {
        txtOrgaoExpedidor.setColuns(10);
        txtCarteiraIdentidade.setColuns(15);
        // The anonymous email model extends setValueAt. After the normal update, an edit on the
        // first row copies that row's email into txtEmailPrincipal. Together with
        // txtEmailPrincipalCaretUpdate, this keeps the first row and the main email field mirrored
        // in both directions.
        tblEmails.setModel(new EmailPessoaTableModel(null) {

            @Override
            public void setValueAt(Object aValue, int rowIndex, int columnIndex) {
                super.setValueAt(aValue, rowIndex, columnIndex);
                // Only row 0 counts as the main email: editing row 2, for example, changes nothing
                // outside the table.
                if (rowIndex == 0) {
                    EmailPessoa em = (EmailPessoa) getObject(rowIndex);
                    refleteEmailPessoa(em);
                }
            }
        });
        tblEmails.setColumnModel(new EmailPessoaColumnModel());
        tblEmails.setReadWrite();
        tblOutrosTelefones.setModel(new TelefonePessoaTableModel(null));
        tblOutrosTelefones.setColumnModel(new TelefonePessoaColumnModel());
        tblOutrosTelefones.setReadWrite();
        // Gives the CNAE search panel the CNAE DAO to search with.
        pnlCnae.setBaseDAO(DAOFactory.getInstance().getDAOCNAE());
        txtPassaporte.setColuns(20);
        // In this class these radios are selected only by validarMascaraCgc, setarPessoaCEI and
        // currentObjectToScreen.
        rdbPessoaFisica.setReadOnly();
        rdbPessoaJuridica.setReadOnly();
        rdbPessoaCEI.setReadOnly();

    }

    /**
     * Sets the back reference on every email row, then returns a fresh call to
     * tblEmails.getObjects(). getOutrosTelefones, by contrast, collects its rows into a new
     * ArrayList.
     */
    private List<EmailPessoa> getEmails(Complemento vo) {
        for (Iterator it = tblEmails.getObjects().iterator(); it.hasNext();) {
            EmailPessoa e = (EmailPessoa) it.next();
            e.setComplemento(vo);
        }
        return tblEmails.getObjects();
    }

    /**
     * Points each phone row at vo and collects it into a new ArrayList. An empty table yields an
     * empty list, never null.
     */
    private List<TelefonePessoa> getOutrosTelefones(Complemento vo) {
        List<TelefonePessoa> outrosTelefones = new ArrayList<TelefonePessoa>();
        for (Iterator it = tblOutrosTelefones.getObjects().iterator(); it.hasNext();) {
            TelefonePessoa t = (TelefonePessoa) it.next();
            t.setComplemento(vo);
            outrosTelefones.add(t);
        }
        return outrosTelefones;
    }

    /**
     * A new email row starts with the NFe, relationship and active flags all set to 1. The address
     * itself is left empty for the user to type in the table.
     */
    private void btnAdicionarActionPerformed() {
        EmailPessoa e = new EmailPessoa();
        e.setEnviarDadosNfe((short) 1);
        e.setEnviarDadosRelacionamento((short) 1);
        e.setAtivo((short) 1);
        tblEmails.addRow(e);
    }

    /**
     * Only selected rows whose identificador is null are removed, so emails that already carry an
     * id stay in the table. Example: selecting one saved row and one new row removes just the new
     * one.
     */
    private void btnRemoverActionPerformed() {
        List<EmailPessoa> emails = tblEmails.getSelectedObjects();
        for (EmailPessoa em : emails) {
            if (em.getIdentificador() == null) {
                tblEmails.removeRow(em);
            }
        }
        tblEmails.repaint();
    }

    /**
     * Appends an empty TelefonePessoa row for the user to fill in.
     */
    private void btnAdicionarOutrosTelefonesActionPerformed() {
        TelefonePessoa e = new TelefonePessoa();
        tblOutrosTelefones.addRow(e);
    }

    /**
     * Removal of the selected phone rows is delegated entirely to the ContatoTable helper.
     */
    private void btnRemoverOutrosTelefonesActionPerformed() {
        tblOutrosTelefones.deleteSelectedRowsFromStandardTableModel(true);
    }

    /**
     * Computes whole years between now and the birth date by dividing the difference in seconds by
     * 365*24*60*60, so every year counts as 365 days. Example: a birth date 3650 days ago gives
     * 315,360,000 seconds / 31,536,000 = 10. A birth date 364 days ago truncates to 0.
     */
    private void calcularIdade() {
        Date dataAtual = new Date();
        if (txtDataNascimento.getCurrentDate() != null) {
            // A birth date equal to or later than now falls to the else branch and shows age 0.
            if (dataAtual.after(txtDataNascimento.getCurrentDate())) {
                Long dataAtual1 = dataAtual.getTime() / 1000;
                Long dataNiver = txtDataNascimento.getCurrentDate().getTime() / 1000;
                Long total = dataAtual1 - dataNiver;

                // Both instants were first reduced to whole seconds. The chained long divisions
                // then truncate toward zero, so partial years are dropped.
                Long dias = (total / 365 / 24 / 60 / 60);

                txtIdadePessoa.setLong(dias);

            } else {
                //se a data do dia atual nao for posterior ao nascimento, a idade fica 0
                txtIdadePessoa.setLong(0l);
            }
        }
    }

    @Override
    public void afterShow() throws FrameDependenceException {
        try {
            Collection lista = (Collection) Service.simpleFindAll(DAOFactory.getInstance().getUnidadeFederativaDAO());
            if ((lista != null) && (!lista.isEmpty())) {
                DefaultComboBoxModel model = new DefaultComboBoxModel(lista.toArray());
                cmbUFEmissaoRG.setModel(model);
                // A DefaultComboBoxModel built from a non-empty array selects its first element;
                // index -1 clears that selection.
                cmbUFEmissaoRG.setSelectedIndex(-1);
            }

        } catch (ExceptionService e) {
            throw new FrameDependenceException("Erro ao pesquisar as Unidades Federativas." + e.getMessage());
        }
        cmbMotivoAusenciaNIF.setModel(new DefaultComboBoxModel(EnumConstMotAusenciaNif.values()));

    }

    /**
     * Runs on every caret move in the main email field and writes the field's text into the first
     * email row. With an empty table the text is set on a new EmailPessoa that is never added to
     * the table.
     */
    private void txtEmailPrincipalCaretUpdate() {
        EmailPessoa found = new EmailPessoa();
        if (tblEmails.getObjects().size() > 0) {
            found = (EmailPessoa) tblEmails.getObject(0);
        }
        // setEmail acts on the row object directly, not through the model's setValueAt. This write
        // therefore does not call refleteEmailPessoa again, and no update loop arises.
        found.setEmail(txtEmailPrincipal.getText());
    }

    private void refleteEmailPessoa(EmailPessoa em) {
        // Null rows are ignored. Otherwise setting the text fires the caret listener, which writes
        // the same value back to row 0.
        if (em != null) {
            txtEmailPrincipal.setText(em.getEmail());
        }
    }

    /**
     * Inicializa componentes visuais do frame.
     */
    private void initComponents() {
        // The two groups make the contributor radios, and separately the type-of-person radios,
        // mutually exclusive.
        groupContribuinte = new ContatoButtonGroup();
        groupTipoPessoa = new ContatoButtonGroup();
        contatoScrollPane1 = new ContatoScrollPane();
        contatoPanel2 = new ContatoPanel();
        contatoTabbedPane1 = new ContatoTabbedPane();
        contatoPanel3 = new ContatoPanel();
        lblCodigo = new ContatoLabel();
        txtCodigo = new ContatoTextField();
        lblCGC = new ContatoLabel();
        jPanel1 = new ContatoPanel();
        txtFone1 = new ContatoTextField();
        txtFone2 = new ContatoTextField();
        jPanel2 = new ContatoPanel();
        txtFax1 = new ContatoTextField();
        txtFax2 = new ContatoTextField();
        jPanel3 = new ContatoPanel();
        txtCel1 = new ContatoTextField();
        txtCel2 = new ContatoTextField();
        txtCGC = new ContatoMaskTextField();
        jScrollPane1 = new JScrollPane();
        txtInstrucoesInscEstadual = new ContatoTextArea();
        contatoPanel1 = new ContatoPanel();
        txtSuframa = new ContatoTextField();
        lblSuframa = new ContatoLabel();
        txtInscEstadualST = new ContatoTextField();
        lblInscEstadualST = new ContatoLabel();
        txtNIT = new ContatoIntegerTextField();
        lblNIT = new ContatoLabel();
        txtInscMunicipal = new ContatoTextField();
        lblInscMunicipal = new ContatoLabel();
        txtCarteiraIdentidade = new ContatoTextField();
        lblNrPassaporte = new ContatoLabel();
        lblInscEstadual = new ContatoLabel();
        txtInscEstadual = new ContatoTextField();
        txtOrgaoExpedidor = new ContatoTextField();
        contatoLabel1 = new ContatoLabel();
        txtDataNascimento = new ContatoDateTextField();
        jLabel5 = new ContatoLabel();
        txtDataEmissao = new ContatoDateTextField();
        contatoLabel2 = new ContatoLabel();
        chcHabilitarSuframa = new ContatoCheckBox();
        contatoLabel3 = new ContatoLabel();
        txtCodigoIMA = new ContatoTextField();
        txtDataValidadeIMA = new ContatoDateTextField();
        contatoLabel4 = new ContatoLabel();
        contatoLabel5 = new ContatoLabel();
        txtIdadePessoa = new ContatoLongTextField();
        pnlCnae = new SearchEntityFrame();
        contatoPanel5 = new ContatoPanel();
        rdbNao = new ContatoRadioButton();
        rdbSim = new ContatoRadioButton();
        rdbIsento = new ContatoRadioButton();
        lblInscEstadual2 = new ContatoLabel();
        txtPassaporte = new ContatoTextField();
        cmbUFEmissaoRG = new ContatoComboBox();
        contatoLabel6 = new ContatoLabel();
        lblInscEstadual3 = new ContatoLabel();
        txtRegistroIdentificacaoCivil = new ContatoTextField();
        contatoLabel7 = new ContatoLabel();
        txtDataEmissaoRic = new ContatoDateTextField();
        txtOrgaoExpedidorRic = new ContatoTextField();
        contatoLabel8 = new ContatoLabel();
        lblNIT1 = new ContatoLabel();
        txtCodCei = new ContatoTextField();
        contatoPanel6 = new ContatoPanel();
        lblSuframa1 = new ContatoLabel();
        txtNumeroInscricaoNif = new ContatoTextField();
        contatoLabel9 = new ContatoLabel();
        cmbMotivoAusenciaNIF = new ContatoComboBox();
        pnlTipoPessoa = new ContatoPanel();
        rdbPessoaFisica = new ContatoRadioButton();
        rdbPessoaJuridica = new ContatoRadioButton();
        rdbPessoaCEI = new ContatoRadioButton();
        contatoPanel4 = new ContatoPanel();
        lblSite = new ContatoLabel();
        txtSite = new ContatoTextField();
        pnlControlsEmails = new ContatoPanel();
        btnAdicionar = new ContatoButton();
        btnRemover = new ContatoButton();
        jScrollPane2 = new JScrollPane();
        tblEmails = new ContatoTable();
        lblSite1 = new ContatoLabel();
        txtEmailPrincipal = new ContatoTextField();
        ContatoAbaOutrosTelefones = new ContatoPanel();
        pnlControlsEmails1 = new ContatoPanel();
        btnAdicionarOutrosTelefone = new ContatoButton();
        btnRemoverOutrosTelefones = new ContatoButton();
        jScrollPane3 = new JScrollPane();
        tblOutrosTelefones = new ContatoTable();

        // The frame holds a single scroll pane that fills it. Everything else sits under the
        // tabbed pane inside that scroll pane.
        setLayout(new GridBagLayout());

        contatoPanel2.setMaximumSize(new Dimension(600, 700));
        contatoPanel2.setMinimumSize(new Dimension(600, 900));
        // The scroll pane sizes its scrollable area from the content panel's 600x900 preferred
        // size.
        contatoPanel2.setPreferredSize(new Dimension(600, 900));

        // Data tab grid (contatoPanel3): rows 0-1 hold the identifier, row 2 the phone, fax and
        // mobile panels, and rows 3-4 the CPF/CNPJ with the type-of-person panel at column 3. Rows
        // 5-7 hold the instruction text, and row 8 onward holds the larger contatoPanel1.
        lblCodigo.setText("Identificador");
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        contatoPanel3.add(lblCodigo, gridBagConstraints);

        txtCodigo.setToolTipText("Complemento");
        txtCodigo.setMinimumSize(new Dimension(70, 18));
        txtCodigo.setPreferredSize(new Dimension(70, 18));
        // The code field gets ACCESS 0 as a client property, unlike the 1 given to txtCGC and the
        // other data fields below.
        txtCodigo.putClientProperty("ACCESS", 0);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel3.add(txtCodigo, gridBagConstraints);

        lblCGC.setText("CNPJ / CPF");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(3, 5, 0, 0);
        contatoPanel3.add(lblCGC, gridBagConstraints);

        // Each titled sub-panel stacks two fields, in grid rows 0 and 1 of the sub-panel.
        jPanel1.setBorder(BorderFactory.createTitledBorder("Telefone"));

        txtFone1.setMinimumSize(new Dimension(130, 18));
        txtFone1.setPreferredSize(new Dimension(130, 18));
        jPanel1.add(txtFone1, new GridBagConstraints());

        txtFone2.setMinimumSize(new Dimension(130, 18));
        txtFone2.setPreferredSize(new Dimension(130, 18));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.insets = new Insets(3, 0, 0, 0);
        jPanel1.add(txtFone2, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(3, 5, 0, 0);
        contatoPanel3.add(jPanel1, gridBagConstraints);

        jPanel2.setBorder(BorderFactory.createTitledBorder("Fax"));

        txtFax1.setMinimumSize(new Dimension(130, 18));
        txtFax1.setPreferredSize(new Dimension(130, 18));
        jPanel2.add(txtFax1, new GridBagConstraints());

        txtFax2.setMinimumSize(new Dimension(130, 18));
        txtFax2.setPreferredSize(new Dimension(130, 18));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.insets = new Insets(3, 0, 0, 0);
        jPanel2.add(txtFax2, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(3, 0, 0, 0);
        contatoPanel3.add(jPanel2, gridBagConstraints);

        jPanel3.setBorder(BorderFactory.createTitledBorder("Celular"));

        txtCel1.setMinimumSize(new Dimension(130, 18));
        txtCel1.setPreferredSize(new Dimension(130, 18));
        jPanel3.add(txtCel1, new GridBagConstraints());

        txtCel2.setMinimumSize(new Dimension(130, 18));
        txtCel2.setPreferredSize(new Dimension(130, 18));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.insets = new Insets(3, 0, 0, 0);
        jPanel3.add(txtCel2, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 2;
        // The mobile panel spans 8 columns and takes all the horizontal weight, so leftover width
        // in row 2 goes to its column.
        gridBagConstraints.gridwidth = 8;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 100.0;
        gridBagConstraints.insets = new Insets(3, 0, 0, 0);
        contatoPanel3.add(jPanel3, gridBagConstraints);

        txtCGC.setMinimumSize(new Dimension(300, 18));
        txtCGC.setPreferredSize(new Dimension(300, 18));
        txtCGC.putClientProperty("ACCESS", 1);
        txtCGC.setDocument(new FixedLengthDocument(18));
        // Leaving the CPF/CNPJ field runs cgcFocus. That commits the edit, formats and validates
        // the number, and may switch the person type and lock the RG fields.
        txtCGC.addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent evt) {
                txtCGCFocusLost(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(3, 5, 3, 0);
        contatoPanel3.add(txtCGC, gridBagConstraints);

        // The instruction text lives in a non-editable, non-focusable area inside a borderless
        // scroll pane, so Tab skips it. clearScreen later replaces its text.
        jScrollPane1.setBorder(null);
        jScrollPane1.setFocusable(false);
        jScrollPane1.setMinimumSize(new Dimension(800, 70));
        jScrollPane1.setPreferredSize(new Dimension(800, 70));

        txtInstrucoesInscEstadual.setEditable(false);
        txtInstrucoesInscEstadual.setBackground(new Color(240, 240, 240));
        txtInstrucoesInscEstadual.setColumns(20);
        txtInstrucoesInscEstadual.setLineWrap(true);
        txtInstrucoesInscEstadual.setRows(5);
        txtInstrucoesInscEstadual.setText("Informapr a Inscrição Estadual quando a pessoa for contribuinte"
                + "do ICMS. Informar isento, quando o destinatário for contribui-nte do ICMS, mas não "
                + "estiver obrigado à inscrição no cadastro \nde contribuintes do ICMS. Informar ou não a "
                + "Inscrição Estadual, se o desti-natário não for       contribuinte do ICMS.");
        txtInstrucoesInscEstadual.setFocusable(false);
        txtInstrucoesInscEstadual.setMinimumSize(new Dimension(350, 40));
        txtInstrucoesInscEstadual.setPreferredSize(new Dimension(350, 94));
        jScrollPane1.setViewportView(txtInstrucoesInscEstadual);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.gridwidth = 20;
        gridBagConstraints.gridheight = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel3.add(jScrollPane1, gridBagConstraints);

        // contatoPanel1 grid: row 0 CNAE search; 4-5 state and ST registrations; 6 contributor
        // radios; 8-9 birth date and age; 10-11 RG, issuer, issue date, UF and passport; 12-13
        // RIC; 14-15 municipal registration and NIT; 16 NIF panel; 18-20 Suframa; 21-22 IMA; 23-24
        // CEI code.
        contatoPanel1.setMinimumSize(new Dimension(600, 333));
        contatoPanel1.setPreferredSize(new Dimension(600, 333));

        txtSuframa.setHorizontalAlignment(SwingConstants.CENTER);
        txtSuframa.setToolTipText("Suframa cadastrada no sistema");
        txtSuframa.setMinimumSize(new Dimension(300, 18));
        txtSuframa.setPreferredSize(new Dimension(300, 18));
        txtSuframa.putClientProperty("ACCESS", 1);
        txtSuframa.setDocument(new FixedLengthDocument(18));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 20;
        gridBagConstraints.gridwidth = 12;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel1.add(txtSuframa, gridBagConstraints);

        lblSuframa.setText("Suframa");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 19;
        gridBagConstraints.gridwidth = 7;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(3, 5, 0, 0);
        contatoPanel1.add(lblSuframa, gridBagConstraints);

        txtInscEstadualST.setHorizontalAlignment(SwingConstants.CENTER);
        txtInscEstadualST.setToolTipText("Inscrição Estadual ST cadastrada no sistema");
        txtInscEstadualST.setMinimumSize(new Dimension(300, 18));
        txtInscEstadualST.setPreferredSize(new Dimension(300, 18));
        txtInscEstadualST.putClientProperty("ACCESS", 1);
        txtInscEstadualST.setDocument(new FixedLengthDocument(18));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 11;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.gridwidth = 12;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel1.add(txtInscEstadualST, gridBagConstraints);

        lblInscEstadualST.setText("Inscrição Estadual ST");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 11;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.gridwidth = 7;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(3, 5, 0, 0);
        contatoPanel1.add(lblInscEstadualST, gridBagConstraints);

        txtNIT.setToolTipText("NIT cadastrada no sistema");
        txtNIT.setMinimumSize(new Dimension(300, 18));
        txtNIT.setPreferredSize(new Dimension(300, 18));
        txtNIT.putClientProperty("ACCESS", 1);
        txtNIT.setDocument(new FixedLengthDocument(18));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 11;
        gridBagConstraints.gridy = 15;
        gridBagConstraints.gridwidth = 12;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.insets = new Insets(0, 2, 0, 0);
        contatoPanel1.add(txtNIT, gridBagConstraints);

        lblNIT.setText("NIT");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 11;
        gridBagConstraints.gridy = 14;
        gridBagConstraints.gridwidth = 7;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(3, 2, 0, 0);
        contatoPanel1.add(lblNIT, gridBagConstraints);

        txtInscMunicipal.setHorizontalAlignment(SwingConstants.CENTER);
        txtInscMunicipal.setMinimumSize(new Dimension(300, 18));
        txtInscMunicipal.setPreferredSize(new Dimension(300, 18));
        txtInscMunicipal.putClientProperty("ACCESS", 1);
        txtInscMunicipal.setDocument(new FixedLengthDocument(18));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 15;
        gridBagConstraints.gridwidth = 11;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel1.add(txtInscMunicipal, gridBagConstraints);

        lblInscMunicipal.setText("Inscrição Municipal");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 14;
        gridBagConstraints.gridwidth = 7;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(3, 5, 0, 0);
        contatoPanel1.add(lblInscMunicipal, gridBagConstraints);

        txtCarteiraIdentidade.setHorizontalAlignment(SwingConstants.CENTER);
        txtCarteiraIdentidade.setToolTipText("Inscrição Estadual cadastrada no sistema");
        txtCarteiraIdentidade.setMinimumSize(new Dimension(300, 18));
        txtCarteiraIdentidade.setPreferredSize(new Dimension(300, 18));
        txtInscEstadual.putClientProperty("ACCESS", 1);
        txtInscEstadual.setDocument(new FixedLengthDocument(18));

        // The RG focus-loss handler, txtCarteiraIdentidadeFocusLost, has an empty body.
        txtCarteiraIdentidade.addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent evt) {
                txtCarteiraIdentidadeFocusLost(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 11;
        gridBagConstraints.gridwidth = 11;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel1.add(txtCarteiraIdentidade, gridBagConstraints);

        lblNrPassaporte.setText("Passaporte/Outro Documento");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 21;
        gridBagConstraints.gridy = 10;
        gridBagConstraints.gridwidth = 7;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(3, 5, 0, 0);
        contatoPanel1.add(lblNrPassaporte, gridBagConstraints);

        lblInscEstadual.setText("Inscrição Estadual");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.gridwidth = 7;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(3, 5, 0, 0);
        contatoPanel1.add(lblInscEstadual, gridBagConstraints);

        txtInscEstadual.setHorizontalAlignment(SwingConstants.CENTER);
        txtInscEstadual.setToolTipText("Inscrição Estadual cadastrada no sistema");
        txtInscEstadual.setMinimumSize(new Dimension(300, 18));
        txtInscEstadual.setPreferredSize(new Dimension(300, 18));
        txtInscEstadual.putClientProperty("ACCESS", 1);
        txtInscEstadual.setDocument(new FixedLengthDocument(18));
        // Leaving the state registration runs setContribuinteEstado, so the contributor radios
        // follow what was typed.
        txtInscEstadual.addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent evt) {
                txtInscEstadualFocusLost(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.gridwidth = 12;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel1.add(txtInscEstadual, gridBagConstraints);

        txtOrgaoExpedidor.setMinimumSize(new Dimension(100, 18));
        txtOrgaoExpedidor.setPreferredSize(new Dimension(100, 18));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 11;
        gridBagConstraints.gridy = 11;
        gridBagConstraints.gridwidth = 5;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        contatoPanel1.add(txtOrgaoExpedidor, gridBagConstraints);

        contatoLabel1.setText("Orgão Expedidor");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 11;
        gridBagConstraints.gridy = 10;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(3, 3, 0, 0);
        contatoPanel1.add(contatoLabel1, gridBagConstraints);

        // Leaving the birth date recalculates the age shown next to it.
        txtDataNascimento.addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent evt) {
                txtDataNascimentoFocusLost(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 9;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel1.add(txtDataNascimento, gridBagConstraints);

        jLabel5.setText("Data de Nascimento");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.gridwidth = 5;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(3, 5, 0, 0);
        contatoPanel1.add(jLabel5, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 16;
        gridBagConstraints.gridy = 11;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        contatoPanel1.add(txtDataEmissao, gridBagConstraints);

        contatoLabel2.setText("UF Emissão");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 17;
        gridBagConstraints.gridy = 10;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(3, 3, 0, 0);
        contatoPanel1.add(contatoLabel2, gridBagConstraints);

        chcHabilitarSuframa.setText("Habilitar Suframa");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 18;
        gridBagConstraints.gridwidth = 12;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel1.add(chcHabilitarSuframa, gridBagConstraints);

        contatoLabel3.setText("Código IMA");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 21;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(3, 3, 0, 0);
        contatoPanel1.add(contatoLabel3, gridBagConstraints);

        txtCodigoIMA.setMinimumSize(new Dimension(100, 18));
        txtCodigoIMA.setPreferredSize(new Dimension(100, 18));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 22;
        gridBagConstraints.gridwidth = 5;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        contatoPanel1.add(txtCodigoIMA, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 22;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        contatoPanel1.add(txtDataValidadeIMA, gridBagConstraints);

        contatoLabel4.setText("Data de Validade IMA");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 21;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(3, 3, 0, 0);
        contatoPanel1.add(contatoLabel4, gridBagConstraints);

        contatoLabel5.setText("Idade");
        contatoLabel5.setMaximumSize(new Dimension(96, 14));
        contatoLabel5.setMinimumSize(new Dimension(96, 14));
        contatoLabel5.setPreferredSize(new Dimension(96, 14));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.anchor = GridBagConstraints.SOUTHWEST;
        gridBagConstraints.insets = new Insets(0, 4, 0, 0);
        contatoPanel1.add(contatoLabel5, gridBagConstraints);

        // The age is only ever computed by calcularIdade and is never read back into the
        // Complemento.
        txtIdadePessoa.setReadOnly();
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 9;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 4, 0, 0);
        contatoPanel1.add(txtIdadePessoa, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 23;
        gridBagConstraints.anchor = GridBagConstraints.LINE_START;
        gridBagConstraints.insets = new Insets(0, 4, 0, 0);
        // The CNAE search panel occupies row 0 across 23 columns.
        contatoPanel1.add(pnlCnae, gridBagConstraints);

        // The contributor radios sit in columns 0, 1 and 2 of their own panel, in the order Sim,
        // Não, Isento.
        contatoPanel5.setBorder(BorderFactory.createTitledBorder("Contribuinte no estado"));
        contatoPanel5.setPreferredSize(new Dimension(250, 45));

        // All three contributor radios join groupContribuinte, so selecting one in code deselects
        // the other two.
        groupContribuinte.add(rdbNao);
        rdbNao.setText("Não");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 8;
        contatoPanel5.add(rdbNao, gridBagConstraints);

        groupContribuinte.add(rdbSim);
        rdbSim.setText("Sim");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 8;
        contatoPanel5.add(rdbSim, gridBagConstraints);

        groupContribuinte.add(rdbIsento);
        rdbIsento.setText("Isento");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 8;
        contatoPanel5.add(rdbIsento, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.gridwidth = 11;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(3, 6, 0, 0);
        contatoPanel1.add(contatoPanel5, gridBagConstraints);

        lblInscEstadual2.setText("Carteira de Identidade");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 10;
        gridBagConstraints.gridwidth = 7;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(3, 5, 0, 0);
        contatoPanel1.add(lblInscEstadual2, gridBagConstraints);

        txtPassaporte.setHorizontalAlignment(SwingConstants.CENTER);
        txtPassaporte.setToolTipText("Inscrição Estadual cadastrada no sistema");
        txtPassaporte.setMinimumSize(new Dimension(120, 18));
        txtPassaporte.setPreferredSize(new Dimension(120, 18));
        txtInscEstadual.putClientProperty("ACCESS", 1);
        txtInscEstadual.setDocument(new FixedLengthDocument(18));
        txtPassaporte.addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent evt) {
                txtPassaporteFocusLost(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 21;
        gridBagConstraints.gridy = 11;
        gridBagConstraints.gridwidth = 11;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel1.add(txtPassaporte, gridBagConstraints);

        // The UF combo starts empty; afterShow installs its model.
        cmbUFEmissaoRG.setMinimumSize(new Dimension(70, 20));
        cmbUFEmissaoRG.setPreferredSize(new Dimension(70, 20));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 17;
        gridBagConstraints.gridy = 11;
        gridBagConstraints.insets = new Insets(0, 2, 0, 0);
        contatoPanel1.add(cmbUFEmissaoRG, gridBagConstraints);

        contatoLabel6.setText("Data de Emissão");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 16;
        gridBagConstraints.gridy = 10;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(3, 3, 0, 0);
        contatoPanel1.add(contatoLabel6, gridBagConstraints);

        // RIC fields occupy rows 12-13, aligned with the RG number, issuer and issue date columns
        // above them.
        lblInscEstadual3.setText("Registro Identificação Civil (RIC)");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 12;
        gridBagConstraints.gridwidth = 7;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(3, 5, 0, 0);
        contatoPanel1.add(lblInscEstadual3, gridBagConstraints);

        txtRegistroIdentificacaoCivil.setHorizontalAlignment(SwingConstants.CENTER);
        txtRegistroIdentificacaoCivil.setToolTipText("Inscrição Estadual cadastrada no sistema");
        txtRegistroIdentificacaoCivil.setMinimumSize(new Dimension(300, 18));
        txtRegistroIdentificacaoCivil.setPreferredSize(new Dimension(300, 18));
        txtInscEstadual.putClientProperty("ACCESS", 1);
        txtInscEstadual.setDocument(new FixedLengthDocument(18));
        txtRegistroIdentificacaoCivil.addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent evt) {
                txtRegistroIdentificacaoCivilFocusLost(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 13;
        gridBagConstraints.gridwidth = 11;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel1.add(txtRegistroIdentificacaoCivil, gridBagConstraints);

        contatoLabel7.setText("Data de Emissão RIC");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 16;
        gridBagConstraints.gridy = 12;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(3, 3, 0, 0);
        contatoPanel1.add(contatoLabel7, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 16;
        gridBagConstraints.gridy = 13;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        contatoPanel1.add(txtDataEmissaoRic, gridBagConstraints);

        txtOrgaoExpedidorRic.setMinimumSize(new Dimension(100, 18));
        txtOrgaoExpedidorRic.setPreferredSize(new Dimension(100, 18));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 11;
        gridBagConstraints.gridy = 13;
        gridBagConstraints.gridwidth = 5;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        contatoPanel1.add(txtOrgaoExpedidorRic, gridBagConstraints);

        contatoLabel8.setText("Orgão Expedidor RIC");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 11;
        gridBagConstraints.gridy = 12;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(3, 3, 0, 0);
        contatoPanel1.add(contatoLabel8, gridBagConstraints);

        lblNIT1.setText("Codigo CEI");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 23;
        gridBagConstraints.gridwidth = 7;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(3, 2, 0, 0);
        contatoPanel1.add(lblNIT1, gridBagConstraints);

        // Leaving the CEI code runs setarPessoaCEI.
        txtCodCei.addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent evt) {
                txtCodCeiFocusLost(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 24;
        gridBagConstraints.gridwidth = 11;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        // weighty 1.0 on this last row takes the spare vertical space and keeps the rows above
        // packed at the top.
        gridBagConstraints.weighty = 1.0;
        contatoPanel1.add(txtCodCei, gridBagConstraints);

        // The NIF number and the absence-reason combo sit side by side in their own small grid,
        // which is placed at row 16 across 28 columns.
        lblSuframa1.setText("Número Inscrição NIF");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        contatoPanel6.add(lblSuframa1, gridBagConstraints);

        txtNumeroInscricaoNif.setHorizontalAlignment(SwingConstants.CENTER);
        txtNumeroInscricaoNif.setToolTipText("Suframa cadastrada no sistema");
        txtNumeroInscricaoNif.setMinimumSize(new Dimension(300, 18));
        txtNumeroInscricaoNif.setPreferredSize(new Dimension(300, 18));
        txtSuframa.putClientProperty("ACCESS", 1);
        txtSuframa.setDocument(new FixedLengthDocument(18));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 0, 4, 0);
        contatoPanel6.add(txtNumeroInscricaoNif, gridBagConstraints);

        contatoLabel9.setText("Motivo Ausencia NIF");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        contatoPanel6.add(contatoLabel9, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        contatoPanel6.add(cmbMotivoAusenciaNIF, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 16;
        gridBagConstraints.gridwidth = 28;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(4, 5, 0, 0);
        contatoPanel1.add(contatoPanel6, gridBagConstraints);

        // contatoPanel1 fills the rest of the Data tab from row 8 onward and absorbs both extra
        // width and extra height.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.gridwidth = 30;
        gridBagConstraints.gridheight = 30;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        contatoPanel3.add(contatoPanel1, gridBagConstraints);

        // The type-of-person radios share groupTipoPessoa, so selecting one in code deselects the
        // others.
        pnlTipoPessoa.setBorder(BorderFactory.createTitledBorder("Tipo de Pessoa"));

        groupTipoPessoa.add(rdbPessoaFisica);

        rdbPessoaFisica.setText("Física");
        pnlTipoPessoa.add(rdbPessoaFisica, new GridBagConstraints());

        groupTipoPessoa.add(rdbPessoaJuridica);
        rdbPessoaJuridica.setText("Jurídica");
        pnlTipoPessoa.add(rdbPessoaJuridica, new GridBagConstraints());

        groupTipoPessoa.add(rdbPessoaCEI);
        rdbPessoaCEI.setText("CEI");
        pnlTipoPessoa.add(rdbPessoaCEI, new GridBagConstraints());

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.gridheight = 2;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel3.add(pnlTipoPessoa, gridBagConstraints);

        // Tabs are added in this order: Dados, then Endereço eletrônico, then Outros Telefones.
        contatoTabbedPane1.addTab("Dados", contatoPanel3);

        lblSite.setText("Site");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 7;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(3, 5, 0, 0);
        contatoPanel4.add(lblSite, gridBagConstraints);

        txtSite.setToolTipText("Site cadastrado no sistema");
        txtSite.setDisabledTextColor(new Color(0, 102, 255));
        txtSite.setMinimumSize(new Dimension(300, 18));
        txtSite.setPreferredSize(new Dimension(300, 18));
        txtSite.putClientProperty("ACCESS", 1);
        txtSite.setDocument(new FixedLengthDocument(80));
        // The site mouse handlers switch the field between an editable text box and a clickable
        // link, depending on camposHabilitados.
        txtSite.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                txtSiteMouseClicked(evt);
            }

            public void mouseEntered(MouseEvent evt) {
                txtSiteMouseEntered(evt);
            }

            public void mouseExited(MouseEvent evt) {
                txtSiteMouseExited(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 12;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel4.add(txtSite, gridBagConstraints);

        btnAdicionar.setIcon(new ImageIcon(getClass().getResource("/images/clipboard.png"))); // NOI18N
        btnAdicionar.setText("Adicionar");
        btnAdicionar.setMinimumSize(new Dimension(110, 20));
        btnAdicionar.setPreferredSize(new Dimension(110, 20));
        // Each action listener calls the ActionEvent overload, which forwards to the no-argument
        // handler of the same name.
        btnAdicionar.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnAdicionarActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 29;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        pnlControlsEmails.add(btnAdicionar, gridBagConstraints);

        btnRemover.setIcon(new ImageIcon(getClass().getResource("/images/delete.png"))); // NOI18N
        btnRemover.setText("Remover");
        btnRemover.setMinimumSize(new Dimension(110, 20));
        btnRemover.setPreferredSize(new Dimension(110, 20));
        btnRemover.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnRemoverActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 29;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        pnlControlsEmails.add(btnRemover, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.gridwidth = 19;
        gridBagConstraints.anchor = GridBagConstraints.PAGE_START;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        contatoPanel4.add(pnlControlsEmails, gridBagConstraints);

        jScrollPane2.setMinimumSize(new Dimension(600, 150));
        jScrollPane2.setPreferredSize(new Dimension(600, 150));

        // Placeholder four-column model. initFields replaces it with EmailPessoaTableModel as soon
        // as initComponents returns.
        tblEmails.setModel(new DefaultTableModel(
                new Object[][]{
                    {null, null, null, null},
                    {null, null, null, null},
                    {null, null, null, null},
                    {null, null, null, null}
                },
                new String[]{
                    "Title 1", "Title 2", "Title 3", "Title 4"
                }
        ));
        jScrollPane2.setViewportView(tblEmails);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.gridwidth = 19;
        gridBagConstraints.gridheight = 20;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(3, 5, 0, 0);
        contatoPanel4.add(jScrollPane2, gridBagConstraints);

        lblSite1.setText("Email Principal");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.gridwidth = 7;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(3, 5, 0, 0);
        contatoPanel4.add(lblSite1, gridBagConstraints);

        txtEmailPrincipal.setToolTipText("Site cadastrado no sistema");
        txtEmailPrincipal.setDisabledTextColor(new Color(0, 102, 255));
        txtEmailPrincipal.setMinimumSize(new Dimension(300, 18));
        txtEmailPrincipal.setPreferredSize(new Dimension(300, 18));
        txtSite.putClientProperty("ACCESS", 1);
        txtSite.setDocument(new FixedLengthDocument(80));
        // Every caret move in the main email field copies its text into the first email row.
        txtEmailPrincipal.addCaretListener(new CaretListener() {
            public void caretUpdate(CaretEvent evt) {
                txtEmailPrincipalCaretUpdate(evt);
            }
        });
        txtEmailPrincipal.addMouseListener(new MouseAdapter() {
            public void mouseEntered(MouseEvent evt) {
                txtEmailPrincipalMouseEntered(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.gridwidth = 12;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel4.add(txtEmailPrincipal, gridBagConstraints);

        contatoTabbedPane1.addTab("Endereço eletrônico", contatoPanel4);

        btnAdicionarOutrosTelefone.setIcon(new ImageIcon(getClass().getResource("/images/clipboard.png"))); // NOI18N
        btnAdicionarOutrosTelefone.setText("Adicionar");
        btnAdicionarOutrosTelefone.setMinimumSize(new Dimension(110, 20));
        btnAdicionarOutrosTelefone.setPreferredSize(new Dimension(110, 20));
        btnAdicionarOutrosTelefone.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnAdicionarOutrosTelefoneActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 29;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        pnlControlsEmails1.add(btnAdicionarOutrosTelefone, gridBagConstraints);

        btnRemoverOutrosTelefones.setIcon(new ImageIcon(getClass().getResource("/images/delete.png"))); // NOI18N
        btnRemoverOutrosTelefones.setText("Remover");
        btnRemoverOutrosTelefones.setMinimumSize(new Dimension(110, 20));
        btnRemoverOutrosTelefones.setPreferredSize(new Dimension(110, 20));
        btnRemoverOutrosTelefones.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnRemoverOutrosTelefonesActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 29;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        pnlControlsEmails1.add(btnRemoverOutrosTelefones, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 19;
        gridBagConstraints.anchor = GridBagConstraints.PAGE_START;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        ContatoAbaOutrosTelefones.add(pnlControlsEmails1, gridBagConstraints);

        jScrollPane3.setMinimumSize(new Dimension(600, 150));
        jScrollPane3.setPreferredSize(new Dimension(600, 150));

        // Placeholder model as well; initFields installs TelefonePessoaTableModel in its place.
        tblOutrosTelefones.setModel(new DefaultTableModel(new Object[][]{{null, null, null, null},
        {null, null, null, null},{null, null, null, null},{null, null, null, null}}
        ,new String[]{"Title 1", "Title 2", "Title 3", "Title 4"}
        ));
        jScrollPane3.setViewportView(tblOutrosTelefones);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridwidth = 19;
        gridBagConstraints.gridheight = 20;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(3, 5, 0, 0);
        ContatoAbaOutrosTelefones.add(jScrollPane3, gridBagConstraints);

        contatoTabbedPane1.addTab("Outros Telefones", ContatoAbaOutrosTelefones);

        // The tabbed pane fills contatoPanel2, and the outer scroll pane fills the frame. Both use
        // fill BOTH so they grow with the window.
        GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.fill = GridBagConstraints.BOTH;
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints1.weightx = 0.1;
        gridBagConstraints1.weighty = 0.1;
        contatoPanel2.add(contatoTabbedPane1, gridBagConstraints1);

        contatoScrollPane1.setViewportView(contatoPanel2);

        GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
        gridBagConstraints2.fill = GridBagConstraints.BOTH;
        gridBagConstraints2.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints2.weightx = 1.0;
        gridBagConstraints2.weighty = 1.0;
        add(contatoScrollPane1, gridBagConstraints2);
    }

    private void txtCGCFocusLost(FocusEvent evt) {
        // Focus-loss and action handlers in this block forward to the methods that hold the logic.
        // Some of them have empty bodies.
        cgcFocus();
    }
    private boolean camposHabilitados() {
        // Returns true for any body-panel state other than 0. The site handlers treat false as the
        // state in which a filled-in site acts as a link.
        return (MainFrame.getInstance().getBodyPanel().getCurrentState() != 0 ? true : false);
    }

    private void txtSiteMouseExited(MouseEvent evt) {
        siteMouseExited();
    }

    private void txtSiteMouseEntered(MouseEvent evt) {
        siteMouseEntered();
    }

    private void txtSiteMouseClicked(MouseEvent evt) {
        siteMouseClicked();
    }

    private void txtInscEstadualFocusLost(FocusEvent evt) {
        // Runs on every focus loss, even when the text did not change.
        setContribuinteEstado();
    }

    private void txtCarteiraIdentidadeFocusLost(FocusEvent evt) {
    }

    private void btnAdicionarActionPerformed(ActionEvent evt) {
        btnAdicionarActionPerformed();
    }

    private void btnRemoverActionPerformed(ActionEvent evt) {
        btnRemoverActionPerformed();
    }

    private void txtDataNascimentoFocusLost(FocusEvent evt) {
        // currentObjectToScreen calls calcularIdade as well, after loading the date.
        calcularIdade();

    }

    private void txtPassaporteFocusLost(FocusEvent evt) {
    }

    private void txtEmailPrincipalMouseEntered(MouseEvent evt) {
    }

    private void txtEmailPrincipalCaretUpdate(CaretEvent evt) {
        txtEmailPrincipalCaretUpdate();
    }

    private void txtRegistroIdentificacaoCivilFocusLost(FocusEvent evt) {
    }

    private void txtCodCeiFocusLost(FocusEvent evt) {
        setarPessoaCEI();
    }

    private void btnAdicionarOutrosTelefoneActionPerformed(ActionEvent evt) {
        btnAdicionarOutrosTelefonesActionPerformed();
    }

    private void btnRemoverOutrosTelefonesActionPerformed(ActionEvent evt) {
        btnRemoverOutrosTelefonesActionPerformed();
    }

    /**
     * Widgets created in initComponents. The protected ones are also reachable from subclasses and
     * from classes in this package.
     */
    protected JScrollPane jScrollPane1;
    protected ContatoPanel jPanel3;
    protected ContatoPanel jPanel2;
    protected ContatoPanel jPanel1;
    protected ContatoLabel lblNIT;
    protected ContatoLabel lblInscMunicipal;
    protected ContatoLabel lblInscEstadualST;
    protected ContatoLabel lblInscEstadual;
    protected ContatoLabel lblSuframa;
    protected ContatoLabel lblSite;
    protected ContatoLabel lblSite1;
    protected ContatoLabel lblCGC;
    protected ContatoLabel lblCodigo;
    protected ContatoLabel lblInscEstadual2;
    protected ContatoLabel lblNIT1;
    private javax.swing.JScrollPane jScrollPane2;
    private ContatoLabel contatoLabel1;
    private ContatoLabel jLabel5;
    private ContatoLabel contatoLabel2;
    private ContatoLabel contatoLabel3;
    private ContatoLabel contatoLabel4;
    private ContatoLabel contatoLabel5;
    private ContatoLabel contatoLabel6;
    private ContatoLabel contatoLabel7;
    private ContatoLabel contatoLabel8;
    private SearchEntityFrame pnlCnae;
    private ContatoPanel contatoPanel2;
    private ContatoTable tblEmails;
    private ContatoButton btnRemover;
    private ContatoButton btnAdicionar;
    private ContatoPanel pnlControlsEmails;
    protected ContatoTextField txtSite;
    protected ContatoTextField txtSuframa;
    protected ContatoIntegerTextField txtNIT;
    protected ContatoTextField txtInscMunicipal;
    protected ContatoTextField txtInscEstadualST;
    protected ContatoTextField txtInscEstadual;
    protected ContatoTextField txtFax2;
    protected ContatoTextField txtFax1;
    protected ContatoTextField txtFone2;
    protected ContatoTextField txtFone1;
    protected ContatoTextField txtCel2;
    protected ContatoTextField txtCel1;
    protected ContatoMaskTextField txtCGC;
    protected ContatoTextField txtCodigo;
    private ContatoTextArea txtInstrucoesInscEstadual;
    protected ContatoTextField txtCarteiraIdentidade;
    private ContatoTextField txtOrgaoExpedidor;
    private ContatoDateTextField txtDataEmissao;
    private ContatoDateTextField txtDataNascimento;
    private ContatoTextField txtCodigoIMA;
    private ContatoDateTextField txtDataValidadeIMA;
    private ContatoCheckBox chcHabilitarSuframa;
    private ContatoLongTextField txtIdadePessoa;
    protected ContatoRadioButton rdbNao;
    protected ContatoRadioButton rdbSim;
    protected ContatoRadioButton rdbIsento;
    private ContatoButtonGroup groupContribuinte;
    private ContatoPanel contatoPanel5;
    protected ContatoTextField txtPassaporte;
    protected ContatoLabel lblNrPassaporte;
    private ContatoComboBox cmbUFEmissaoRG;
    protected ContatoTextField txtEmailPrincipal;
    private ContatoLabel contatoLabel9;
    protected ContatoTextField txtRegistroIdentificacaoCivil;
    private ContatoPanel contatoPanel6;
    protected ContatoLabel lblInscEstadual3;
    private ContatoTextField txtOrgaoExpedidorRic;
    private ContatoDateTextField txtDataEmissaoRic;
    private ContatoTextField txtCodCei;
    private ContatoButton btnAdicionarOutrosTelefone;
    private ContatoTable tblOutrosTelefones;
    private ContatoButton btnRemoverOutrosTelefones;
    private ContatoPanel ContatoAbaOutrosTelefones;
    private ContatoPanel pnlControlsEmails1;
    private javax.swing.JScrollPane jScrollPane3;
    protected ContatoTextField txtNumeroInscricaoNif;
    protected ContatoLabel lblSuframa1;
    private ContatoPanel pnlTipoPessoa;
    private ContatoButtonGroup groupTipoPessoa;
    protected ContatoRadioButton rdbPessoaFisica;
    protected ContatoRadioButton rdbPessoaJuridica;
    private ContatoTabbedPane contatoTabbedPane1;
    private ContatoPanel contatoPanel3;
    private ContatoComboBox cmbMotivoAusenciaNIF;
    protected ContatoRadioButton rdbPessoaCEI;
    private ContatoPanel contatoPanel1;
    private ContatoPanel contatoPanel4;
    private ContatoScrollPane contatoScrollPane1;

    public void cgcFocus() {
        // Commits the mask field's pending edit before reading it. If commitEdit throws
        // ParseException, the error is logged at SEVERE and formatting and validation are skipped,
        // leaving the typed text as it is.
        try {
            txtCGC.commitEdit();
            mascaraCgcCPF();
        } catch (ParseException ex) {
            Logger.getLogger(ComplementoFrame.class.getName()).log(Level.SEVERE, null, ex);
        }

    }

    private void setContribuinteEstado() {
        // Priority: a UF with sigla EX or a blank registration gives Não; the word ISENTO in any
        // letter case gives Isento; anything else gives Sim. Only the blank test trims, so
        // "isento" selects Isento while " ISENTO" with a leading space selects Sim.
        if (((uf != null) && (uf.getSigla().equalsIgnoreCase("EX")))
                || (txtInscEstadual.getText() == null) || (txtInscEstadual.getText().trim().length() == 0)) {
            rdbNao.setSelected(true);
        } else if (txtInscEstadual.getText().equalsIgnoreCase("ISENTO")) {
            rdbIsento.setSelected(true);
        } else {
            rdbSim.setSelected(true);
        }
    }

    public void siteMouseExited() {
        // Restores the enabled state from camposHabilitados and resets the tooltip, undoing the
        // enable that siteMouseEntered applies.
        if (!camposHabilitados()) {
            txtSite.setEnabled(false);
        } else {
            txtSite.setEnabled(true);
        }
        txtSite.setToolTipText("Informe o Site");
    }

    public void siteMouseEntered() {
        // When camposHabilitados is false and a site is filled in, the field is enabled but not
        // editable and shows a hand cursor, so it can take the click. Otherwise it shows a text
        // cursor and is editable.
        if (!camposHabilitados() && (txtSite.getText().length() > 0)) {
            txtSite.setToolTipText("Clique aqui para visitar este site");
            txtSite.setEnabled(true);
            txtSite.setEditable(false);
            this.txtSite.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
        } else {
            this.txtSite.setCursor(Cursor.getPredefinedCursor(Cursor.TEXT_CURSOR));
            txtSite.setEditable(true);
        }
    }

    public void siteMouseClicked() {
        // Opens the site only under the same condition siteMouseEntered checks. A
        // ContatoOpenToolsException is turned into an error dialog.
        if ((txtSite.getText().length() > 0) && (!camposHabilitados())) {
            try {
                ContatoOpenToolsUtilities.openSite(txtSite.getText());
            } catch (ContatoOpenToolsException ex) {
                DialogsHelper.showError("Não foi possível ir ao site informado.");
            }
        }
    }

    private String getClearString(String st) {
        // Wrapper over ToolString.refina, used for the CPF/CNPJ and the state registration in
        // screenToCurrentObject.
        return ToolString.refina(st);
    }

    public ContatoMaskTextField getTxtCGC() {
        // Returns the mask field itself, so callers can read or change it directly.
        return this.txtCGC;
    }

    public void setTxtCGC(String cnpj) {
        // When formatCNPJCPF returns null, shows an error and leaves the field unchanged;
        // otherwise displays the formatted value. validarMascaraCgc is not called, so the person
        // type and the RG field locks stay as they were.
        if(mentor.util.FormatUtil.formatCNPJCPF(cnpj) == null)
            DialogsHelper.showError("CPF/CNPJ invalido.");
        else
        this.txtCGC.setText(mentor.util.FormatUtil.formatCNPJCPF(cnpj));
    }

    private void setarPessoaCEI() {
        // Only the trimmed length is checked: exactly 12 characters, for example "123456789012",
        // selects CEI. Shorter, longer or cleared codes leave the current selection as it is.
        if (txtCodCei.getText() != null && txtCodCei.getText().trim().length() == 12) {
            rdbPessoaCEI.setSelected(true);
        }
    }

    public void setarCamposPreCadastro(PreCadastroColaborador pre) {
        // Copies a pre-registration onto the screen; the CPF is set refined, without
        // formatCNPJCPF. No focus events fire here, so the age, the person type and the RG field
        // locks are not updated until the related fields lose focus.
        txtCGC.setText(ToolString.refina(pre.getCpf()));
        txtCarteiraIdentidade.setText(pre.getRg());
        txtOrgaoExpedidor.setText(pre.getOrgaoExpedidorRG());
        txtEmailPrincipal.setText(pre.getEmail());
        txtFone1.setText(pre.getTelefoneContato());
        txtCel1.setText(pre.getCelular());
        txtDataNascimento.setCurrentDate(pre.getDataNascimento());
    }

    public ContatoDateTextField getTxtDataNascimento() {
        // Returns the birth-date widget itself rather than its date.
        return txtDataNascimento;
    }

    public void setTxtDataNascimento(ContatoDateTextField txtDataNascimento) {
        // Swaps the component that this class's methods read and write. It does not add the new
        // one to any container.
        this.txtDataNascimento = txtDataNascimento;
    }
}
