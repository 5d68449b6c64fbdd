/*
 * Runs a wizard step that reads one or more NF-e XML documents, finds or creates the issuing
 * Pessoa and its Fornecedor, and shows the supplier in an embedded FornecedorFrame. showPanel
 * stores the wizard parameters and makes sure they hold a "NOTAS" list. It then runs
 * processDocument, which saves the person for each note and records a "fornecedor" in that note's
 * map, and sets editability from the purchase options. closePanel refuses to advance after a
 * processing error. Otherwise it confirms the frame and writes the final supplier back into the
 * parameters that it returns.
 */
package mentor.gui.frame.suprimentos.gestaorecebimentos.importarxmlnfterceiros.base;

import com.touchcomp.basementor.constants.ConstantsNotaFiscal;
import com.touchcomp.basementor.constants.enums.pessoa.EnumConstTipoPessoaComplementar;
import com.touchcomp.basementor.model.vo.Cidade;
import com.touchcomp.basementor.model.vo.Complemento;
import com.touchcomp.basementor.model.vo.Endereco;
import com.touchcomp.basementor.model.vo.Fornecedor;
import com.touchcomp.basementor.model.vo.Pessoa;
import com.touchcomp.basementor.model.vo.UnidadeFatFornecedor;
import com.touchcomp.basementorexceptions.exceptions.impl.jdom.ExceptionJDom;
import com.touchcomp.basementorlogger.TLogger;
import com.touchcomp.basementorservice.helpers.impl.fornecedor.HelperFornecedor;
import com.touchcomp.basementorservice.service.impl.cidade.ServiceCidadeImpl;
import com.touchcomp.basementorservice.service.impl.unidadefatfornecedor.ServiceUnidadeFatFornecedorImpl;
import com.touchcomp.basementorspringcontext.ConfApplicationContext;
import com.touchcomp.basementorspringcontext.Context;
import com.touchcomp.basementortools.tools.jdom.ToolJdom;
import com.touchcomp.basementortools.tools.methods.ToolMethods;
import com.touchcomp.basementorxml.model.XMLNfeTerceiros;

import contato.interfaces.ContatoClearComponent;
import contato.manage.ContatoManageComponents;
import contato.swing.ContatoScrollPane;
import contato.swing.wizard.ContatoWizardException;
import contato.swing.wizard.WizardInterface;

import java.awt.Component;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import mentor.dao.DAOFactory;
import mentor.exception.FrameDependenceException;
import mentor.gui.controller.type.AfterShow;
import mentor.gui.dialogs.DialogsHelper;
import mentor.gui.frame.pessoas.fornecedor.FornecedorFrame;
import mentor.service.Service;
import mentor.service.ServiceFactory;
import mentor.service.StaticObjects;

import mentorcore.exceptions.ExceptionService;
import mentorcore.service.CoreRequestContext;
import mentorcore.tools.ClearUtil;
import mentorcore.tools.DateUtil;

import org.jdom2.Document;
import org.jdom2.Element;

public class PessoaNotaTercFrame extends javax.swing.JPanel implements WizardInterface, AfterShow, ContatoClearComponent {

    private final FornecedorFrame pnlFornecedor;
    /**
     * Holds the wizard parameter map shared with the other steps; it is set in showPanel and
     * returned by closePanel.
     */
    private HashMap properties;
    /**
     * Set by processDocument when any note fails; closePanel reads it to block moving forward.
     */
    private boolean erroProcessamento;

    private static final TLogger logger = TLogger.get(PessoaNotaTercFrame.class);
    private ContatoScrollPane scrollPessoa;

    /**
     * Creates new form PessoaNotaTercFrame
     */
    public PessoaNotaTercFrame() {
        // initComponents must run first because it creates scrollPessoa, which the next lines use
        // as the viewport for the supplier frame.
        initComponents();
        pnlFornecedor = new FornecedorFrame();
        scrollPessoa.setViewportView(pnlFornecedor);
    }

    private void initComponents() {
        scrollPessoa = new ContatoScrollPane();

        setLayout(new java.awt.GridBagLayout());

        java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.ipadx = 77;
        gridBagConstraints.ipady = 77;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.weighty = 0.1;
        add(scrollPessoa, gridBagConstraints);
    }

    public void showPanel(HashMap parameters, int action) throws ContatoWizardException {
        // Only action 1 does any work; for other actions the panel keeps its previous content.
        if (action == 1) {
            properties = parameters;
            // With a single note and no "NOTAS" entry, the parameter map itself becomes the only
            // element of the new list. So that map both holds "NOTAS" and appears inside it.
            if (properties.get("NOTAS") == null) {
                List<HashMap> arquivos = new ArrayList<HashMap>();
                arquivos.add(parameters);
                properties.put("NOTAS", arquivos);
            }
            processDocument();
            // Component state 0 is used only when the purchase option is exactly 1. A null or any
            // other value selects state 1.
            Short naoPermitirAlterarDadosFornecedor = StaticObjects.getOpcoesCompraSuprimentos().getNaoAlterarDadosFornecedor();
            if ((naoPermitirAlterarDadosFornecedor != null) && (naoPermitirAlterarDadosFornecedor.equals((short) 1))) {
                ContatoManageComponents.manageComponentsState(this, 0, true, 0);
            } else {
                ContatoManageComponents.manageComponentsState(this, 1, true, 1);
            }
        }
    }

    public HashMap closePanel(int action) throws ContatoWizardException {
        if (action == 1) {
            // A failed processDocument blocks leaving the step instead of carrying a missing
            // supplier forward.
            if (erroProcessamento) {
                throw new ContatoWizardException("Erro ao processar o arquivo.");
            }
            try {
                // With one note, the confirmed supplier goes into that note's map, which is
                // properties itself when showPanel did the wrapping. With several notes the panel
                // holds only the last processed supplier, so it is stored once at the top level.
                if (((List) properties.get("NOTAS")).size() == 1) {
                    // confirmAction is called again because the user may have edited the supplier
                    // on screen since processDocument ran.
                    pnlFornecedor.confirmAction();
                    HashMap h = (HashMap) ((List) properties.get("NOTAS")).get(0);
                    h.put("fornecedor", (Fornecedor) pnlFornecedor.getCurrentObject());
                } else {
                    pnlFornecedor.confirmAction();
                    properties.put("fornecedor", (Fornecedor) pnlFornecedor.getCurrentObject());
                }
            } catch (ExceptionService ex) {
                logger.error(ex.getClass(), ex);
                throw new ContatoWizardException("Erro ao salvar o Fornecedor.\n" + ex.getMessage());
            }
        }
        return properties;
    }

    public boolean isValidNext() throws ContatoWizardException {
        // The screen is copied into the current object first, so validation checks what the user
        // typed rather than the processed values.
        pnlFornecedor.screenToCurrentObject();
        return pnlFornecedor.isValidBeforeSave();
    }

    public boolean isValidPrior() throws ContatoWizardException {
        return true;
    }

    @Override
    public Component getViewComponent() {
        return this;
    }

    @Override
    public String getDescription() {
        return "Cadastrar Pessoas";
    }

    private void processDocument() {
        // The flag is reset so that a new showPanel run starts without a stale error.
        erroProcessamento = false;
        try {
            for (HashMap h : (List<HashMap>) properties.get("NOTAS")) {

                XMLNfeTerceiros f = (XMLNfeTerceiros) h.get("xml");
                String xmlCompleto = (String) h.get("xmlCompleto");
                Boolean atualizarDados = (Boolean) h.get("atualizarDadosFornecedor");
                // A missing flag counts as true, which allows both creating and updating the
                // person and supplier.
                atualizarDados = atualizarDados == null ? true : atualizarDados;

                Document d = null;
                // The stored XML content is preferred. The xmlCompleto string is used only when
                // there is no XMLNfeTerceiros or it has no content. Both are parsed with the
                // ISO_8889_1 setting.
                if ((f != null) && (f.getConteudoXML() != null)) {
                    d = ToolJdom.getDocument(f.getConteudoXML(), ToolJdom.EnumToolJdomEncoding.ISO_8889_1);
                } else {
                    d = ToolJdom.getDocument(xmlCompleto, ToolJdom.EnumToolJdomEncoding.ISO_8889_1);

                }
                Element root = d.getRootElement();
                Element inf = null;
                // The root may be the NFe element itself or a wrapper whose NFe child is looked up
                // in the NF-e namespace. Either way, nfe ends up pointing at NFe.
                if (!root.getName().equalsIgnoreCase("NFe")) {
                    inf = d.getRootElement().getChild("NFe", ConstantsNotaFiscal.NAMESPACE_XML_NFE_X1);
                } else {
                    inf = root;
                }
                Element nfe = (Element) inf;

                // The person is found or saved first, because the supplier lookup that follows
                // searches by that saved person.
                Pessoa p = this.findAndProcess(nfe, atualizarDados);

                Fornecedor forn = null;
                forn = findFornecedor(p, nfe, atualizarDados);

                // Each note replaces the panel's current object. After the loop the screen shows
                // the supplier of the last note only.
                pnlFornecedor.setCurrentObject(forn);
                pnlFornecedor.confirmAction();
                pnlFornecedor.callCurrentObjectToScreen();

                // Each note's map keeps its own supplier, taken from the panel right after
                // confirmAction.
                h.put("fornecedor", (Fornecedor) pnlFornecedor.getCurrentObject());

            }
        } catch (ExceptionService | ExceptionJDom ex) {
            logger.error(ex.getClass(), ex);
            erroProcessamento = true;
            DialogsHelper.showError("Erro ao processar o arquivo.\n" + ex.getMessage());
        }
    }

    private Pessoa findAndProcess(Element nfe, boolean atualizarDados) throws ExceptionService {
        // This expects the path NFe, then infNFe, then emit in the NF-e namespace. The issuer
        // document is CNPJ when present and CPF otherwise.
        Element infNFe = nfe.getChild("infNFe", ConstantsNotaFiscal.NAMESPACE_XML_NFE_X1);
        Element emit = infNFe.getChild("emit", ConstantsNotaFiscal.NAMESPACE_XML_NFE_X1);
        Element cnpjCpf = null;
        if (emit.getChild("CNPJ", ConstantsNotaFiscal.NAMESPACE_XML_NFE_X1) != null) {
            cnpjCpf = emit.getChild("CNPJ", ConstantsNotaFiscal.NAMESPACE_XML_NFE_X1);
        } else {
            cnpjCpf = emit.getChild("CPF", ConstantsNotaFiscal.NAMESPACE_XML_NFE_X1);
        }
        Element endereco = (Element) emit.getChild("enderEmit", ConstantsNotaFiscal.NAMESPACE_XML_NFE_X1);

        // Only active persons are searched. A CPF is also passed under the "cnpj" attribute.
        Pessoa p = (Pessoa) ServiceFactory.getPessoaService().execute(
                CoreRequestContext.newInstance().setAttribute("cnpj", cnpjCpf.getText()), "findPessoaPorCnpjAtivo");
        // When updates are not allowed, an unknown issuer aborts the import instead of creating a
        // record.
        if ((ToolMethods.isNull(p)) && (!atualizarDados)) {
            throw new ExceptionService("Não é permitido cadastrar uma Pessoa ou um Fornecedor durante o processo de importação!");
        }
        // A new person gets an empty Endereco and Complemento so the setters below have objects to
        // fill.
        if (p == null) {
            p = new Pessoa();
            p.setEndereco(new Endereco());
            p.setComplemento(new Complemento());
            p.setDataCadastro(new Date());
            // The relationship start date comes from the note's dEmi, or the date part of dhEmi,
            // in yyyy-MM-dd form.
            Element ide = infNFe.getChild("ide", ConstantsNotaFiscal.NAMESPACE_XML_NFE_X1);
            String dataEmissao = ide.getChildText("dEmi", ConstantsNotaFiscal.NAMESPACE_XML_NFE_X1);
            String dataHoraEmissao = ide.getChildText("dhEmi", ConstantsNotaFiscal.NAMESPACE_XML_NFE_X1);
            if ((dataEmissao == null) && (dataHoraEmissao != null) && (dataHoraEmissao.length() >= 10)) {
                dataEmissao = dataHoraEmissao.substring(0, 10);
            }
            p.setDataInicioRelacionamento(DateUtil.strToDate(dataEmissao, "yyyy-MM-dd"));
        }
        // Fields are filled from the XML for an unsaved person, or for any person when updates are
        // allowed.
        if ((p.getIdentificador() == null) || (atualizarDados)) {
            String nome = emit.getChildText("xNome", ConstantsNotaFiscal.NAMESPACE_XML_NFE_X1);
            // Long values are cut: a 75-character name keeps its first 60 characters, and a
            // 14-character street number keeps its first 10.
            if (nome.trim().length() > 60) {
                p.setNome(nome.substring(0, 60));
            } else {
                p.setNome(nome);
            }
            p.getEndereco().setBairro(endereco.getChildText("xBairro", ConstantsNotaFiscal.NAMESPACE_XML_NFE_X1));
            p.getEndereco().setCep(endereco.getChildText("CEP", ConstantsNotaFiscal.NAMESPACE_XML_NFE_X1));
            // cMun holds the IBGE municipality code, which findCidade turns into a Cidade.
            p.getEndereco().setCidade(findCidade(endereco.getChildText("cMun", ConstantsNotaFiscal.NAMESPACE_XML_NFE_X1)));
            p.getEndereco().setComplemento(endereco.getChildText("xCpl", ConstantsNotaFiscal.NAMESPACE_XML_NFE_X1));
            p.getEndereco().setLogradouro(endereco.getChildText("xLgr", ConstantsNotaFiscal.NAMESPACE_XML_NFE_X1));
            String nr = endereco.getChildText("nro", ConstantsNotaFiscal.NAMESPACE_XML_NFE_X1);
            if (nr.trim().length() > 10) {
                p.getEndereco().setNumero(nr.substring(0, 10));
            } else {
                p.getEndereco().setNumero(nr);
            }

            // Phone, IE, IEST and IM are set only when the tag exists, so values already stored
            // stay in place when the XML omits them.
            if (endereco.getChildText("fone", ConstantsNotaFiscal.NAMESPACE_XML_NFE_X1) != null) {
                p.getComplemento().setFone1(endereco.getChildText("fone", ConstantsNotaFiscal.NAMESPACE_XML_NFE_X1));
            }

            // A CNPJ marks the person as JURIDICA. Otherwise the CPF is stored in the same cnpj
            // field and the person is marked FISICA.
            if (emit.getChildText("CNPJ", ConstantsNotaFiscal.NAMESPACE_XML_NFE_X1) != null) {
                p.getComplemento().setCnpj(emit.getChildText("CNPJ", ConstantsNotaFiscal.NAMESPACE_XML_NFE_X1));
                p.getComplemento().setTipoPessoa(EnumConstTipoPessoaComplementar.JURIDICA.getEnumId());
            } else {
                p.getComplemento().setCnpj(emit.getChildText("CPF", ConstantsNotaFiscal.NAMESPACE_XML_NFE_X1));
                p.getComplemento().setTipoPessoa(EnumConstTipoPessoaComplementar.FISICA.getEnumId());
            }
            if (emit.getChildText("IE", ConstantsNotaFiscal.NAMESPACE_XML_NFE_X1) != null) {
                p.getComplemento().setInscEst(emit.getChildText("IE", ConstantsNotaFiscal.NAMESPACE_XML_NFE_X1));
            }
            if (emit.getChildText("IEST", ConstantsNotaFiscal.NAMESPACE_XML_NFE_X1) != null) {
                p.getComplemento().setInscrEstadualST(emit.getChildText("IEST", ConstantsNotaFiscal.NAMESPACE_XML_NFE_X1));
            }
            if (emit.getChildText("IM", ConstantsNotaFiscal.NAMESPACE_XML_NFE_X1) != null) {
                p.getComplemento().setInscricaoMunicipal(emit.getChildText("IM", ConstantsNotaFiscal.NAMESPACE_XML_NFE_X1));
            }
        }

        // The instance returned by simpleSave is what the caller receives, not p.
        return (Pessoa) Service.simpleSave(DAOFactory.getInstance().getPessoaDAO(), p);
    }

    private Cidade findCidade(String codIBGE) throws ExceptionService {
        try {
            // Any lookup failure is wrapped in ExceptionService so that processDocument's catch
            // reports it and sets the error flag.
            return ((ServiceCidadeImpl) Context.get(ServiceCidadeImpl.class)).getByCodigoIBGECompleto(codIBGE);
        } catch (Exception ex) {
            throw new ExceptionService("Erro ao carregar a cidade.", ex);
        }
    }

    private Fornecedor findFornecedor(Pessoa p, Element nfe, boolean atualizarDados) throws ExceptionService {
        Fornecedor f = null;
        // The supplier is reached through the active billing unit linked to the saved person.
        UnidadeFatFornecedor u = ((ServiceUnidadeFatFornecedorImpl) ConfApplicationContext.getBean(ServiceUnidadeFatFornecedorImpl.class)).findUnidadeFatByPessoaAtivo(p);
        // The same rule applies as for the person: without updates allowed, a missing supplier
        // aborts instead of being created.
        if ((ToolMethods.isNull(u)) && (!atualizarDados)) {
            throw new ExceptionService("Não é permitido cadastrar uma Pessoa ou um Fornecedor durante o processo de importação!");
        }
        if (u != null) {
            f = u.getFornecedor();
        }
        if (u == null) {
            // A new supplier belongs to the logged-in company and gets one default billing unit
            // built by HelperFornecedor. Index 0 of that list is read below.
            f = new Fornecedor();

            f.setDataCadastro(new Date());
            f.setEmpresa(StaticObjects.getLogedEmpresa());
            f.setPessoa(p);
            f.setTipo((short) 0);
            f.setTipoEpp((short) 0);
            UnidadeFatFornecedor vo = ((HelperFornecedor) ConfApplicationContext.getBean(HelperFornecedor.class)).criarUnidadeFatPadrao(f);
            List aux = new ArrayList();
            aux.add(vo);
            f.setUnidadesFatForn(aux);
        }
        // && binds tighter than ||, so this runs when the supplier is unsaved, or whenever
        // atualizarDados is true.
        if ((f != null) && (f.getIdentificador() == null) || (atualizarDados)) {
            u = ((UnidadeFatFornecedor) f.getUnidadesFatForn().get(0));
            String inString = ClearUtil.refinaAll(u.getPessoa().getComplemento().getInscEst());
            // Name and address are copied into the first billing unit's person only when its
            // refined IE equals the person's IE, ignoring case.
            if ((inString != null) && (inString.equalsIgnoreCase(p.getComplemento().getInscEst()))) {
                u.getPessoa().setNome(p.getNome());
                u.getPessoa().getEndereco().setBairro(p.getEndereco().getBairro());
                u.getPessoa().getEndereco().setCep(p.getEndereco().getCep());
                u.getPessoa().getEndereco().setCidade(p.getEndereco().getCidade());
                u.getPessoa().getEndereco().setComplemento(p.getEndereco().getComplemento());
                u.getPessoa().getEndereco().setLogradouro(p.getEndereco().getLogradouro());
                u.getPessoa().getEndereco().setNumero(p.getEndereco().getNumero());
            }

            Element infNFe = null;

            // nfe may be the NFe element (as processDocument passes it) or an element with an NFe
            // child; both paths lead to infNFe.
            if (nfe.getChild("NFe", ConstantsNotaFiscal.NAMESPACE_XML_NFE_X1) != null) {
                infNFe = nfe.getChild("NFe", ConstantsNotaFiscal.NAMESPACE_XML_NFE_X1).getChild("infNFe", ConstantsNotaFiscal.NAMESPACE_XML_NFE_X1);
            } else {
                infNFe = nfe.getChild("infNFe", ConstantsNotaFiscal.NAMESPACE_XML_NFE_X1);
            }

            String cod = infNFe.getChild("emit", ConstantsNotaFiscal.NAMESPACE_XML_NFE_X1).getChildText("CRT", ConstantsNotaFiscal.NAMESPACE_XML_NFE_X1);
            // The CRT code sets tipoEpp: "1" gives 1, while "2" or "3" gives 0.
            if (Short.parseShort(cod) < 2) {
                f.setTipoEpp((short) 1);
            } else {
                f.setTipoEpp((short) 0);
            }
        }
        return f;
    }

    @Override
    public void afterShow() throws FrameDependenceException {
        this.pnlFornecedor.afterShow();
    }

    @Override
    public void clear() {
        pnlFornecedor.clearScreen();
        pnlFornecedor.setList(new ArrayList());
    }

}
