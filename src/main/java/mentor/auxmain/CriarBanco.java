/*
 * main reads the arguments, criarBanco does the work, and the shared CoreBdUtil is closed
 * afterwards. criarBanco keeps a fixed order: the Firebird file first, then the persistence
 * context, then a session. The settlement trigger is rewritten on every run. The seed runs only on
 * a database with no Login rows, inside one transaction committed at its end, so running again
 * against a seeded database changes only the trigger.
 */
package mentor.auxmain;

import com.touchcomp.basementor.constants.enums.evento.EnumConstTipoCalculoEvento;
import com.touchcomp.basementor.constants.enums.geracaotitulosimpostosretidos.EnumConstGeracaoTitulosImpostosRetidos;
import com.touchcomp.basementor.constants.enums.titulo.EnumConstTituloPagRecRel;
import com.touchcomp.basementor.model.vo.Complemento;
import com.touchcomp.basementor.model.vo.Empresa;
import com.touchcomp.basementor.model.vo.EmpresaContabilidade;
import com.touchcomp.basementor.model.vo.EmpresaDados;
import com.touchcomp.basementor.model.vo.EmpresaFinanceiro;
import com.touchcomp.basementor.model.vo.EmpresaRh;
import com.touchcomp.basementor.model.vo.Grupo;
import com.touchcomp.basementor.model.vo.GrupoEmpresa;
import com.touchcomp.basementor.model.vo.GrupoUsuarioConfiguracoes;
import com.touchcomp.basementor.model.vo.Login;
import com.touchcomp.basementor.model.vo.ModalidadeIcmsSt;
import com.touchcomp.basementor.model.vo.ModeloDocFiscal;
import com.touchcomp.basementor.model.vo.MotivoDesoneracaoIcms;
import com.touchcomp.basementor.model.vo.NFCeOpcoes;
import com.touchcomp.basementor.model.vo.OpcoesCompraSuprimentos;
import com.touchcomp.basementor.model.vo.OpcoesContabeis;
import com.touchcomp.basementor.model.vo.OpcoesFaturamentoManifestoCte;
import com.touchcomp.basementor.model.vo.OpcoesFaturamentoNFSe;
import com.touchcomp.basementor.model.vo.OpcoesFaturamentoTransp;
import com.touchcomp.basementor.model.vo.OpcoesFinanceiras;
import com.touchcomp.basementor.model.vo.OpcoesGerenciais;
import com.touchcomp.basementor.model.vo.OpcoesImpostos;
import com.touchcomp.basementor.model.vo.OpcoesImpostosEmp;
import com.touchcomp.basementor.model.vo.OpcoesManutencEquip;
import com.touchcomp.basementor.model.vo.OpcoesPCP;
import com.touchcomp.basementor.model.vo.OpcoesRelacManifestoCte;
import com.touchcomp.basementor.model.vo.OpcoesRelacTransporte;
import com.touchcomp.basementor.model.vo.OpcoesTicketFiscal;
import com.touchcomp.basementor.model.vo.OpcoesVendas;
import com.touchcomp.basementor.model.vo.Pessoa;
import com.touchcomp.basementor.model.vo.Pais;
import com.touchcomp.basementor.model.vo.RegimeTributario;
import com.touchcomp.basementor.model.vo.Usuario;
import com.touchcomp.basementor.model.vo.SituacaoDocumento;
import com.touchcomp.basementor.model.vo.TipoCalculo;
import com.touchcomp.basementor.model.vo.TipoEmpresa;
import com.touchcomp.basementor.model.vo.UsuarioBasico;
import com.touchcomp.basementor.model.vo.UsuarioConfiguracoes;
import com.touchcomp.basementor.model.vo.UsuarioEmpresa;
import com.touchcomp.basementor.model.vo.VersaoNFe;
import com.touchcomp.basementorservice.helpers.impl.usuariobasico.HelperUsuarioBasico;
import com.touchcomp.basementorspringcontext.ConfApplicationContext;

import java.sql.ResultSet;
import java.sql.Statement;
import java.util.Date;

import mentorcore.database.mentor.CoreBdUtil;
import mentorcore.database.mentor.CoreURLDatabaseUtil;
import mentorcore.database.mentor.spring.defaultimpl.ConfSpringVoClassProviderAll;
import mentorcore.properties.LocalProperties;

import org.firebirdsql.management.FBManager;
import org.hibernate.Session;
import org.hibernate.Transaction;

/**
 * Creates the database named in the local settings: the Firebird file (when it does not exist),
 * the schema from the entity mappings, and a seed of one company with its person and company data,
 * one user with its basic user, login, settings and company link, the company's options that screens read
 * without asking for them first (purchasing, maintenance, finance, HR, fiscal ticket, management,
 * PCP, transport billing with its transport relations and CT-e layout version, MDF-e billing with
 * its relations, NFS-e billing, accounting, sales, NFC-e, taxes with the group's tax options,
 * finance data and accounting options, their flags off), the NF-e layout version, the country
 * Brasil, the national table of tax regimes (the company on the normal one), the eSocial
 * alimony indicators and the payroll calculation types.
 * Arguments: login password company-name cnpj (defaults ADMIN admin "Empresa Modelo" 11222333000181).
 */
public class CriarBanco {

    /**
     * Arguments are positional, and a missing trailing one takes its default: with only "JOAO" "x"
     * the company is "Empresa Modelo" with CNPJ 11222333000181; extra arguments are ignored.
     */
    public static void main(String[] args) throws Exception {
        String login = args.length > 0 ? args[0] : "ADMIN";
        String senha = args.length > 1 ? args[1] : "admin";
        String empresa = args.length > 2 ? args[2] : "Empresa Modelo";
        String cnpj = args.length > 3 ? args[3] : "11222333000181";
        criarBanco(login, senha, empresa, cnpj);
        // Closed only after criarBanco returns, whether it seeded or skipped the seed.
        CoreBdUtil.getInstance().close();
        System.out.println("Banco criado: " + CoreURLDatabaseUtil.getURL());
    }

    /**
     * Each object is saved before any object that points to it, so every reference is to a row
     * already saved in this session.
     */
    public static void criarBanco(String login, String senha, String nomeEmpresa, String cnpj) throws Exception {
        // The file must exist before the context is initialized, as the context opens the database
        // named in the same local settings.
        criarArquivo();
        // getSession below depends on this initialization having run.
        ConfApplicationContext.initialize(new ConfSpringVoClassProviderAll());
        Session s = CoreBdUtil.getInstance().getSession();
        // Runs before the Login check, so a database seeded earlier also gets the current trigger.
        criarGatilhos(s);
        // Any login at all counts as a seeded database; count comes back as a Number, read as
        // long.
        if (((Number) s.createQuery("select count(l) from Login l").uniqueResult()).longValue() > 0) {
            return;
        }
        // Nothing from here on is visible to other connections until the commit at the end; an
        // exception before it leaves the seed uncommitted.
        Transaction t = s.beginTransaction();
        Complemento complemento = new Complemento();
        complemento.setCnpj(cnpj);
        s.save(complemento);
        Pessoa pessoaEmpresa = pessoa(nomeEmpresa);
        pessoaEmpresa.setComplemento(complemento);
        s.save(pessoaEmpresa);
        // the company's group: screens filter titles and assessments by it
        GrupoEmpresa grupoEmpresa = new GrupoEmpresa();
        grupoEmpresa.setDescricao(nomeEmpresa);
        s.save(grupoEmpresa);
        TipoEmpresa tipoEmpresa = new TipoEmpresa();
        // Code 1, "Comércio", is the only company type the seed registers.
        tipoEmpresa.setCodigo((short) 1);
        tipoEmpresa.setDescricao("Comércio");
        s.save(tipoEmpresa);
        EmpresaDados dados = new EmpresaDados();
        // Flags in this seed are shorts: 1 on, 0 off.
        dados.setAtivo((short) 1);
        dados.setGrupoEmpresa(grupoEmpresa);
        dados.setTipoEmpresa(tipoEmpresa);
        s.save(dados);
        Empresa emp = new Empresa();
        emp.setGrupoEmpresa(grupoEmpresa);
        emp.setPessoa(pessoaEmpresa);
        emp.setEmpresaDados(dados);
        emp.setAtivo((short) 1);
        s.save(emp);

        // The user's person gets no Complemento, unlike the company's.
        Pessoa pessoaUsuario = pessoa(login);
        s.save(pessoaUsuario);
        UsuarioBasico ub = new UsuarioBasico();
        ub.setPessoa(pessoaUsuario);
        ub.setAtivo((short) 1);
        s.save(ub);
        Login l = new Login();
        // Stored upper case, so argument "joao" becomes login "JOAO"; the password is stored only
        // as the output of encodePassword, never as given.
        l.setLogin(login.toUpperCase());
        l.setSenha(HelperUsuarioBasico.encodePassword(senha));
        l.setUsuarioBasico(ub);
        s.save(l);
        // the user's settings (discount and value limits, mail server and template), as the user
        // screen gives each user it saves
        UsuarioConfiguracoes usuarioConfiguracoes = new UsuarioConfiguracoes();
        s.save(usuarioConfiguracoes);
        // Login and Usuario both point to the same UsuarioBasico, which UsuarioEmpresa also links
        // to the company below.
        Usuario usuario = new Usuario();
        usuario.setUsuarioBasico(ub);
        usuario.setAtivo((short) 1);
        usuario.setUsuarioConfiguracoes(usuarioConfiguracoes);
        s.save(usuario);
        // the user's group: screens read from it which kinds of titles the user may handle
        GrupoUsuarioConfiguracoes configuracoes = new GrupoUsuarioConfiguracoes();
        // AMBOS lets the group handle both kinds of titles, payable and receivable.
        configuracoes.setTipoTitulo(EnumConstTituloPagRecRel.AMBOS.getValue());
        s.save(configuracoes);
        Grupo grupo = new Grupo();
        grupo.setDescricao("ADMINISTRADORES");
        grupo.setGrupoUsuarioConfiguracoes(configuracoes);
        s.save(grupo);
        // The link that ties the basic user to the company, under the ADMINISTRADORES group.
        UsuarioEmpresa ue = new UsuarioEmpresa();
        ue.setUsuarioBasico(ub);
        ue.setEmpresa(emp);
        ue.setGrupo(grupo);
        ue.setAtivo((short) 1);
        s.save(ue);
        OpcoesCompraSuprimentos compras = new OpcoesCompraSuprimentos();
        compras.setEmpresa(emp);
        compras.setUtilizarNatOpPedAlmox((short) 0);
        compras.setConferirNFTerceiros((short) 0);
        compras.setNaoAlterarDadosFornecedor((short) 0);
        compras.setOrdemCompraSimp((short) 0);
        compras.setSalvarCotacaoCompraSemModeloFiscal((short) 0);
        compras.setLiberarOCGeradaCotacao((short) 0);
        compras.setPesquisarUltimoPrecoCompra((short) 0);
        // 0, in line with the last-price search flag above being off.
        compras.setQtdePesquisaUltimoPrecoCompra(0);
        s.save(compras);
        OpcoesManutencEquip manutencao = new OpcoesManutencEquip();
        manutencao.setEmpresa(emp);
        manutencao.setGerarOsPlanoPelaColeta((short) 0);
        s.save(manutencao);
        OpcoesFinanceiras financeiras = new OpcoesFinanceiras();
        financeiras.setEmpresa(emp);
        financeiras.setInfomarParcelaTituloNotaFiscal((short) 0);
        financeiras.setBloquearTitulos((short) 0);
        s.save(financeiras);
        EmpresaRh rh = new EmpresaRh();
        rh.setEmpresa(emp);
        rh.setTipoTituloFolha((short) 1);
        rh.setBuscarProxCodigoEvento((short) 0);
        s.save(rh);
        OpcoesTicketFiscal ticket = new OpcoesTicketFiscal();
        ticket.setEmpresa(emp);
        s.save(ticket);
        OpcoesGerenciais gerenciais = new OpcoesGerenciais();
        gerenciais.setEmpresa(emp);
        s.save(gerenciais);
        OpcoesPCP pcp = new OpcoesPCP();
        pcp.setEmpresa(emp);
        pcp.setFiltrarRoteiroProducaoPorEmpresa((short) 0);
        pcp.setBloquearAptContQuaLP((short) 0);
        pcp.setExibirFormArvore((short) 0);
        s.save(pcp);
        OpcoesRelacTransporte relacTransporte = new OpcoesRelacTransporte();
        // Saved before the transport billing options that point to it.
        relacTransporte.setExcluirXmlSistema((short) 0);
        s.save(relacTransporte);
        OpcoesFaturamentoTransp transporte = new OpcoesFaturamentoTransp();
        transporte.setEmpresa(emp);
        transporte.setOpcoesRelacTransporte(relacTransporte);
        transporte.setBuscarConjTranspGerarCte((short) 0);
        transporte.setInfCnpjTranspAgregDownXml((short) 0);
        // the CT-e layout in force, the one this build's CT-e writes
        transporte.setVersaoCTe("3.00");
        // 1: a CT-e made from own invoices creates its predominant product, as no screen here registers one
        transporte.setCriarProdPredCteAuto((short) 1);
        s.save(transporte);
        // Saved before the MDF-e options below, which point to it.
        OpcoesRelacManifestoCte relacManifesto = new OpcoesRelacManifestoCte();
        s.save(relacManifesto);
        // the MDF-e in the authority's test environment (2), sent as a carrier of its own cargo (2)
        OpcoesFaturamentoManifestoCte manifesto = new OpcoesFaturamentoManifestoCte();
        manifesto.setEmpresa(emp);
        manifesto.setOpcoesRelacManifestoCte(relacManifesto);
        manifesto.setTipoAmbiente((short) 2);
        manifesto.setTipoEmitente((short) 2);
        manifesto.setInformarDadosRespTecnico((short) 0);
        s.save(manifesto);
        OpcoesFaturamentoNFSe nfse = new OpcoesFaturamentoNFSe();
        nfse.setEmpresa(emp);
        s.save(nfse);
        EmpresaContabilidade contabilidade = new EmpresaContabilidade();
        contabilidade.setEmpresa(emp);
        // 1: invoices and settlements are saved without posting them to accounting
        contabilidade.setLancNotaPropria((short) 1);
        contabilidade.setLancNotaTerceiros((short) 1);
        contabilidade.setLancBaixaTitulos((short) 1);
        s.save(contabilidade);
        OpcoesVendas vendas = new OpcoesVendas();
        vendas.setEmpresa(emp);
        vendas.setPermitirApenasProdutosSaida((short) 0);
        vendas.setUsarClassificacaoProdutos((short) 0);
        vendas.setUtilizarPedidoDevolucaoVendas((short) 0);
        s.save(vendas);
        NFCeOpcoes nfce = new NFCeOpcoes();
        nfce.setEmpresa(emp);
        nfce.setPermitirFaturarPedidoERP((short) 0);
        nfce.setUsarPesqCategoria((short) 0);
        nfce.setUsarPesqNcm((short) 0);
        nfce.setUsarPesqProduto((short) 0);
        s.save(nfce);
        // national table of tax regimes (the NF-e's CRT): 1 and 2 Simples Nacional, 3 normal
        String[] regimes = {"Simples Nacional", "Simples Nacional - excesso de sublimite de receita bruta", "Regime Normal"};
        RegimeTributario normal = null;
        // The code comes from the array position (code 1 is index 0), and normal ends as the last
        // regime saved, code 3 "Regime Normal"; reordering the array would change both.
        for (short codigo = 1; codigo <= regimes.length; codigo++) {
            RegimeTributario regime = new RegimeTributario();
            regime.setCodigo(codigo);
            regime.setDescricao(regimes[codigo - 1]);
            s.save(regime);
            normal = regime;
        }
        // the group's tax options and the company's, on the normal regime
        OpcoesImpostos impostos = new OpcoesImpostos();
        impostos.setGerarParamReceitaPisCofinsProduto((short) 0);
        s.save(impostos);
        OpcoesImpostosEmp impostosEmp = new OpcoesImpostosEmp();
        impostosEmp.setEmpresa(emp);
        // The company options point to the group options saved just above and to the regime kept
        // by the loop.
        impostosEmp.setOpcoesImpostos(impostos);
        impostosEmp.setRegimeTributario(normal);
        impostosEmp.setPermitirAlterarNCM((short) 0);
        s.save(impostosEmp);
        // the company's finance data: a settlement by advance title keeps its lines' accounts
        // (advance form 0; 1 would give them the chart account of the first advance)
        EmpresaFinanceiro empresaFinanceiro = new EmpresaFinanceiro();
        empresaFinanceiro.setEmpresa(emp);
        empresaFinanceiro.setFormaAntecipacaoTitulo((short) 0);
        s.save(empresaFinanceiro);
        // the company's accounting options: titles of withheld taxes by a manual assessment, and
        // an own invoice's titles not blocked by their dates
        OpcoesContabeis opcoesContabeis = new OpcoesContabeis();
        opcoesContabeis.setEmpresa(emp);
        opcoesContabeis.setTipoGeracaoTitulosImpostosRetidos(EnumConstGeracaoTitulosImpostosRetidos.GERAR_TITULO_APURACAO_MANUAL.getValue());
        opcoesContabeis.setBloqIntDataBaixaMenorEmissao((short) 0);
        opcoesContabeis.setBloqIntDataBaixaMenorEntEmi((short) 0);
        s.save(opcoesContabeis);
        // the NF-e layout in force
        VersaoNFe versao = new VersaoNFe();
        versao.setCodigo("4.00");
        versao.setAtivo((short) 1);
        s.save(versao);
        // the country of the national tables (IBGE 1058), picked for a state in its register
        Pais brasil = new Pais();
        brasil.setDescricao("Brasil");
        brasil.setCodIbge("1058");
        s.save(brasil);
        // the fiscal document models of the documents this program issues and imports, and the
        // document situations (SPED tables 4.1.1 and 4.1.2), which every invoice names
        String[][] modelos = {{"01", "Nota Fiscal"}, {"55", "Nota Fiscal Eletrônica"}, {"57", "Conhecimento de Transporte Eletrônico"},
            {"58", "Manifesto Eletrônico de Documentos Fiscais"}, {"65", "Nota Fiscal de Consumidor Eletrônica"}};
        // Codes are fixed texts, "01" to "65", kept as strings with their leading zero.
        for (String[] codigoDescricao : modelos) {
            ModeloDocFiscal modelo = new ModeloDocFiscal();
            modelo.setCodigo(codigoDescricao[0]);
            modelo.setDescricao(codigoDescricao[1]);
            s.save(modelo);
        }
        // Codes "00" to "08", with no description; "0" + codigo holds only for single digits, as
        // 10 would give "010".
        for (int codigo = 0; codigo <= 8; codigo++) {
            SituacaoDocumento situacao = new SituacaoDocumento();
            situacao.setCodigo("0" + codigo);
            s.save(situacao);
        }
        // the NF-e's table of ICMS-ST base modalities (modBCST), read by its code
        String[] modalidades = {"Preço tabelado ou máximo sugerido", "Lista Negativa (valor)", "Lista Positiva (valor)",
            "Lista Neutra (valor)", "Margem Valor Agregado (%)", "Pauta (valor)", "Valor da Operação"};
        // The code is the array index, so "0" is "Preço tabelado ou máximo sugerido" and "6" is
        // "Valor da Operação"; the order of the array is the table.
        for (int codigo = 0; codigo < modalidades.length; codigo++) {
            ModalidadeIcmsSt modalidade = new ModalidadeIcmsSt();
            modalidade.setCodigo(String.valueOf(codigo));
            modalidade.setDescricao(modalidades[codigo]);
            s.save(modalidade);
        }
        // the NF-e's table of ICMS relief reasons (motDesICMS), which the invoice items list
        String[][] motivos = {{"1", "Táxi"}, {"3", "Produtor Agropecuário"}, {"4", "Frotista/Locadora"}, {"5", "Diplomático/Consular"},
            {"6", "Utilitários e Motocicletas da Amazônia Ocidental e Áreas de Livre Comércio"}, {"7", "SUFRAMA"},
            {"8", "Venda a Órgão Público"}, {"9", "Outros"}, {"10", "Deficiente Condutor"}, {"11", "Deficiente Não Condutor"},
            {"12", "Órgão de fomento e desenvolvimento agropecuário"}, {"16", "Olimpíadas Rio 2016"}, {"90", "Solicitado pelo Fisco"}};
        // Codes skip numbers (2, 13 to 15), so they are written out in pairs instead of taken from
        // the index.
        for (String[] codigoDescricao : motivos) {
            MotivoDesoneracaoIcms motivo = new MotivoDesoneracaoIcms();
            motivo.setCodigo(codigoDescricao[0]);
            motivo.setDescricao(codigoDescricao[1]);
            s.save(motivo);
        }
        // eSocial table of alimony indicators (code 0 no alimony, 1 percentage, 2 value, 3 both)
        for (int codigo = 0; codigo <= 3; codigo++) {
            // Written as native SQL through the same session, so the rows join the open
            // transaction; only the id column is filled, with ids 0 to 3 as longs.
            s.createNativeQuery("insert into ESOC_INDICATIVO_PENSAO (ID_ESOC_INDICATIVO_PENSAO) values (:id)")
                    .setParameter("id", (long) codigo).executeUpdate();
        }
        // the payroll calculation types, one per kind of payroll (TIPO_FOLHA) an event is calculated in
        for (EnumConstTipoCalculoEvento tipoFolha : EnumConstTipoCalculoEvento.values()) {
            TipoCalculo tipoCalculo = new TipoCalculo();
            tipoCalculo.setDescricao(tipoFolha.getDescricao());
            tipoCalculo.setTipoFolha(tipoFolha.getValue());
            s.save(tipoCalculo);
        }
        // Commits the whole seed at once.
        t.commit();
    }

    /**
     * The settlement trigger the settlement screen relies on: each BAIXA_TITULO row lowers the
     * balance (VALOR_SALDO) of its title by its value, gives it back when changed or deleted, and
     * refuses a settlement above the balance with the exception BAIXA_EXCEDE_VALOR_TITULO naming
     * the title.
     */
    private static void criarGatilhos(Session s) {
        // doWork hands over the session's JDBC connection, as the trigger and exception are DDL
        // rather than mapped entities.
        s.doWork(c -> {
            try (Statement st = c.createStatement()) {
                // Firebird lists exceptions in RDB$EXCEPTIONS; a plain create exception fails when
                // the name exists, so on a second run it is skipped.
                ResultSet rs = st.executeQuery("select count(*) from RDB$EXCEPTIONS where RDB$EXCEPTION_NAME = 'BAIXA_EXCEDE_VALOR_TITULO'");
                // count(*) always returns one row, so next() needs no check.
                rs.next();
                if (rs.getInt(1) == 0) {
                    st.execute("create exception BAIXA_EXCEDE_VALOR_TITULO 'Baixa maior que o saldo do titulo'");
                }
                // create or alter replaces the trigger on each run. Example: balance 100, insert a
                // settlement of 30 gives 70; changing it to 50 adds back 30 then subtracts 50,
                // giving 50; deleting it restores 100. Inserting 100.01 on 100 leaves -0.01, below
                // -0.005, so the exception aborts the statement; the 0.005 margin lets rounding
                // leftovers such as -0.004 through. A null VALOR counts as 0.
                st.execute("create or alter trigger BAIXA_TITULO_SALDO for BAIXA_TITULO active after insert or update or delete position 0 as\n"
                        + "begin\n"
                        + "  if (updating or deleting) then\n"
                        + "    update TITULO set VALOR_SALDO = coalesce(VALOR_SALDO, 0) + coalesce(old.VALOR, 0) where ID_TITULO = old.ID_TITULO;\n"
                        + "  if (inserting or updating) then\n"
                        + "  begin\n"
                        + "    update TITULO set VALOR_SALDO = coalesce(VALOR_SALDO, 0) - coalesce(new.VALOR, 0) where ID_TITULO = new.ID_TITULO;\n"
                        + "    if (exists(select 1 from TITULO where ID_TITULO = new.ID_TITULO and VALOR_SALDO < -0.005)) then\n"
                        + "      exception BAIXA_EXCEDE_VALOR_TITULO 'Titulo ' || new.ID_TITULO || ': baixa maior que o saldo';\n"
                        + "  end\n"
                        + "end");
            }
            // Commits the DDL when the connection does not commit on its own, so the exception and
            // trigger are in place before the seed transaction starts.
            if (!c.getAutoCommit()) {
                c.commit();
            }
        });
    }

    /**
     * Builds the person but does not save it; the caller saves it after setting any Complemento.
     * Name and trade name are the same text, and the registration date is the moment of the call.
     */
    private static Pessoa pessoa(String nome) {
        Pessoa p = new Pessoa();
        p.setNome(nome);
        p.setNomeFantasia(nome);
        p.setAtivo((short) 1);
        p.setDataCadastro(new Date());
        return p;
    }

    /**
     * Each connection setting falls back to the default passed in when the local settings lack it;
     * a port that is not a number makes parseInt throw NumberFormatException before the manager
     * starts.
     */
    private static void criarArquivo() throws Exception {
        LocalProperties lp = LocalProperties.getInstance();
        String path = lp.getDBPath(CoreURLDatabaseUtil.DEFAULT_PATH);
        String user = lp.getDBUser("SYSDBA");
        String pass = lp.getDBPass("masterkey");
        FBManager manager = new FBManager();
        manager.setServer(lp.getDBHost(CoreURLDatabaseUtil.DEFAULT_HOST));
        manager.setPort(Integer.parseInt(lp.getDBPort(CoreURLDatabaseUtil.DEFAULT_PORT)));
        // Applies to a database created here; an existing file is left as it is, so its data
        // survives.
        manager.setDefaultCharacterSet("UTF8");
        manager.start();
        try {
            if (!manager.isDatabaseExists(path, user, pass)) {
                manager.createDatabase(path, user, pass);
            }
        } finally {
            // Stopped in finally, so the manager does not keep running when the existence check or
            // the creation throws.
            manager.stop();
        }
    }
}
